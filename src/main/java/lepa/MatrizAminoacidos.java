/*
 * Holds a table of integer scores for pairs of letters, filled once by the constructor and then
 * read through a single lookup method. The constructor fills the table only when given the name
 * "PAM250". The fill method allocates a 90 by 90 int array and writes each score at the character
 * codes of two uppercase letters. It writes every pair among the twenty letters used in both
 * orders, so a lookup gives the same value whichever letter comes first. Lookups index the array
 * directly, so callers must pass the character codes of letters.
 */
package lepa;

/**
 * Clase que almacena la matriz PAM250 de puntuaciones entre aminoacidos
 * 
 */
public class MatrizAminoacidos {
	
	/**
	 * Matriz de aminoacidos PAM250
	 */
	private int matriz[][];
	
	/**
	 * Constructor de la clase
	 * @param nombreMatriz nombre de la matriz que vamos a almacenar
	 */
	public MatrizAminoacidos(String nombreMatriz){
		// Any other name, including a different case such as "pam250", leaves matriz null, so a
		// later getPuntuacion call throws NullPointerException; a null name throws here, because
		// equals is called on it.
		if(nombreMatriz.equals("PAM250")) {
			// The private fill method is called only from here, so the table is written once and
			// never changed afterwards.
			this.crearMatrizPAM250();	
		}
	}
	
	/**
	 * Devuelve la puntuación almacenada en la matriz PAM250 en función de la comparación
	 * de dos aminoacidos de entrada
	 * @param fila primera componente
	 * @param col segunda componente
	 * @return puntuación
	 */
	public int getPuntuacion(int fila, int col) {
		// Arguments are char codes widened to int: getPuntuacion('F', 'Y') reads matriz[70][89]
		// and returns 7, the value stored in the F block below. Letters never assigned, such as
		// 'B', return Java's default 0, and codes of 90 or more, such as 'Z', throw
		// ArrayIndexOutOfBoundsException.
		return this.matriz[fila][col];
	}
	

	/**
	 * Almacena los valores correspondientes a la puntuación obtenida de comparar cada aminoacido 
	 * con el resto.
	 */
	private void crearMatrizPAM250() {
		// Size 90 covers codes 0 to 89, enough for every letter written below, since the largest,
		// 'Y', is 89; every other cell keeps the default 0.
		this.matriz = new int[90][90];	
	    
		// Letters are filled in the fixed order C, S, T, P, A, G, N, D, E, Q, H, R, K, M, I, L, V,
		// F, Y, W; each block starts with a letter's diagonal and then pairs it with every later
		// letter, writing each pair twice, once per orientation.
		this.matriz['C']['C'] = 12;
		this.matriz['C']['S'] = 0;
		// The mirrored line after each pair keeps the table symmetric; changing a score means
		// editing both lines, or lookups will differ by argument order.
		this.matriz['S']['C'] = 0;
		this.matriz['C']['T'] = -2;
		this.matriz['T']['C'] = -2;
		this.matriz['C']['P'] = -3;
		this.matriz['P']['C'] = -3;
		this.matriz['C']['A'] = -2;
		this.matriz['A']['C'] = -2;
		this.matriz['C']['G'] = -3;
		this.matriz['G']['C'] = -3;
		this.matriz['C']['N'] = -4;
		this.matriz['N']['C'] = -4;
		this.matriz['C']['D'] = -5;
		this.matriz['D']['C'] = -5;
		this.matriz['C']['E'] = -5;
		this.matriz['E']['C'] = -5;
		this.matriz['C']['Q'] = -5;
		this.matriz['Q']['C'] = -5;
		this.matriz['C']['H'] = -3;
		this.matriz['H']['C'] = -3;
		this.matriz['C']['R'] = -4;
		this.matriz['R']['C'] = -4;
		this.matriz['C']['K'] = -5;
		this.matriz['K']['C'] = -5;
		this.matriz['C']['M'] = -5;
		this.matriz['M']['C'] = -5;
		this.matriz['C']['I'] = -2;
		this.matriz['I']['C'] = -2;
		this.matriz['C']['L'] = -6;
		this.matriz['L']['C'] = -6;
		this.matriz['C']['V'] = -2;
		this.matriz['V']['C'] = -2;
		this.matriz['C']['F'] = -4;
		this.matriz['F']['C'] = -4;
		this.matriz['C']['Y'] = 0;
		this.matriz['Y']['C'] = 0;
		this.matriz['C']['W'] = -8;
		this.matriz['W']['C'] = -8;
		
		// From here on a block omits pairs with letters earlier in the order, because the earlier
		// blocks already wrote them; the S block therefore has its diagonal plus 18 pairs, 37
		// assignments.
		this.matriz['S']['S'] = 2;
		this.matriz['S']['T'] = 1;
		this.matriz['T']['S'] = 1;
		this.matriz['S']['P'] = 1;
		this.matriz['P']['S'] = 1;
		this.matriz['S']['A'] = 1;
		this.matriz['A']['S'] = 1;
		this.matriz['S']['G'] = 1;
		this.matriz['G']['S'] = 1;
		this.matriz['S']['N'] = 1;
		this.matriz['N']['S'] = 1;
		this.matriz['S']['D'] = 0;
		this.matriz['D']['S'] = 0;
		this.matriz['S']['E'] = 0;
		this.matriz['E']['S'] = 0;
		this.matriz['S']['Q'] = -1;
		this.matriz['Q']['S'] = -1;
		this.matriz['S']['H'] = -1;
		this.matriz['H']['S'] = -1;
		this.matriz['S']['R'] = 0;
		this.matriz['R']['S'] = 0;
		this.matriz['S']['K'] = 0;
		this.matriz['K']['S'] = 0;
		this.matriz['S']['M'] = -2;
		this.matriz['M']['S'] = -2;
		this.matriz['S']['I'] = -1;
		this.matriz['I']['S'] = -1;
		this.matriz['S']['L'] = -3;
		this.matriz['L']['S'] = -3;
		this.matriz['S']['V'] = -1;
		this.matriz['V']['S'] = -1;
		this.matriz['S']['F'] = -3;
		this.matriz['F']['S'] = -3;
		this.matriz['S']['Y'] = -3;
		this.matriz['Y']['S'] = -3;
		this.matriz['S']['W'] = -2;
		this.matriz['W']['S'] = -2;

		// T pairs with the 17 letters after it; its pairs with C and S come from the two blocks
		// above.
		this.matriz['T']['T'] = 3;
		this.matriz['T']['P'] = 0;
		this.matriz['P']['T'] = 0;
		this.matriz['T']['A'] = 1;
		this.matriz['A']['T'] = 1;
		this.matriz['T']['G'] = 0;
		this.matriz['G']['T'] = 0;
		this.matriz['T']['N'] = 0;
		this.matriz['N']['T'] = 0;
		this.matriz['T']['D'] = 0;
		this.matriz['D']['T'] = 0;
		this.matriz['T']['E'] = 0;
		this.matriz['E']['T'] = 0;
		this.matriz['T']['Q'] = -1;
		this.matriz['Q']['T'] = -1;
		this.matriz['T']['H'] = -1;
		this.matriz['H']['T'] = -1;
		this.matriz['T']['R'] = -1;
		this.matriz['R']['T'] = -1;
		this.matriz['T']['K'] = 0;
		this.matriz['K']['T'] = 0;
		this.matriz['T']['M'] = -1;
		this.matriz['M']['T'] = -1;
		this.matriz['T']['I'] = 0;
		this.matriz['I']['T'] = 0;
		this.matriz['T']['L'] = -2;
		this.matriz['L']['T'] = -2;
		this.matriz['T']['V'] = 0;
		this.matriz['V']['T'] = 0;
		this.matriz['T']['F'] = -3;
		this.matriz['F']['T'] = -3;
		this.matriz['T']['Y'] = -3;
		this.matriz['Y']['T'] = -3;
		this.matriz['T']['W'] = -5;
		this.matriz['W']['T'] = -5;

		// P block: 16 later letters, so 1 + 2 * 16 = 33 assignments, ending with W.
		this.matriz['P']['P'] = 6;
		this.matriz['P']['A'] = 1;
		this.matriz['A']['P'] = 1;
		this.matriz['P']['G'] = -1;
		this.matriz['G']['P'] = -1;
		this.matriz['P']['N'] = -1;
		this.matriz['N']['P'] = -1;
		this.matriz['P']['D'] = -1;
		this.matriz['D']['P'] = -1;
		this.matriz['P']['E'] = -1;
		this.matriz['E']['P'] = -1;
		this.matriz['P']['Q'] = 0;
		this.matriz['Q']['P'] = 0;
		this.matriz['P']['H'] = 0;
		this.matriz['H']['P'] = 0;
		this.matriz['P']['R'] = 0;
		this.matriz['R']['P'] = 0;
		this.matriz['P']['K'] = -1;
		this.matriz['K']['P'] = -1;
		this.matriz['P']['M'] = -2;
		this.matriz['M']['P'] = -2;
		this.matriz['P']['I'] = -2;
		this.matriz['I']['P'] = -2;
		this.matriz['P']['L'] = -3;
		this.matriz['L']['P'] = -3;
		this.matriz['P']['V'] = -1;
		this.matriz['V']['P'] = -1;
		this.matriz['P']['F'] = -5;
		this.matriz['F']['P'] = -5;
		this.matriz['P']['Y'] = -5;
		this.matriz['Y']['P'] = -5;
		this.matriz['P']['W'] = -6;
		this.matriz['W']['P'] = -6;

		// A lookup such as getPuntuacion('A', 'C') reads the -2 written in the C block, not here,
		// because C comes before A in the order.
		this.matriz['A']['A'] = 2;
		this.matriz['A']['G'] = 1;
		this.matriz['G']['A'] = 1;
		this.matriz['A']['N'] = 0;
		this.matriz['N']['A'] = 0;
		this.matriz['A']['D'] = 0;
		this.matriz['D']['A'] = 0;
		this.matriz['A']['E'] = 0;
		this.matriz['E']['A'] = 0;
		this.matriz['A']['Q'] = 0;
		this.matriz['Q']['A'] = 0;
		this.matriz['A']['H'] = -1;
		this.matriz['H']['A'] = -1;
		this.matriz['A']['R'] = -2;
		this.matriz['R']['A'] = -2;
		this.matriz['A']['K'] = -1;
		this.matriz['K']['A'] = -1;
		this.matriz['A']['M'] = -1;
		this.matriz['M']['A'] = -1;
		this.matriz['A']['I'] = -1;
		this.matriz['I']['A'] = -1;
		this.matriz['A']['L'] = -2;
		this.matriz['L']['A'] = -2;
		this.matriz['A']['V'] = 0;
		this.matriz['V']['A'] = 0;
		this.matriz['A']['F'] = -4;
		this.matriz['F']['A'] = -4;
		this.matriz['A']['Y'] = -3;
		this.matriz['Y']['A'] = -3;
		this.matriz['A']['W'] = -6;
		this.matriz['W']['A'] = -6;

		// G block; its pair with A was written as 1 in the A block just above.
		this.matriz['G']['G'] = 5;
		this.matriz['G']['N'] = 0;
		this.matriz['N']['G'] = 0;
		this.matriz['G']['D'] = 1;
		this.matriz['D']['G'] = 1;
		this.matriz['G']['E'] = 0;
		this.matriz['E']['G'] = 0;
		this.matriz['G']['Q'] = -1;
		this.matriz['Q']['G'] = -1;
		this.matriz['G']['H'] = -2;
		this.matriz['H']['G'] = -2;
		this.matriz['G']['R'] = -3;
		this.matriz['R']['G'] = -3;
		this.matriz['G']['K'] = -2;
		this.matriz['K']['G'] = -2;
		this.matriz['G']['M'] = -3;
		this.matriz['M']['G'] = -3;
		this.matriz['G']['I'] = -3;
		this.matriz['I']['G'] = -3;
		this.matriz['G']['L'] = -4;
		this.matriz['L']['G'] = -4;
		this.matriz['G']['V'] = -1;
		this.matriz['V']['G'] = -1;
		this.matriz['G']['F'] = -5;
		this.matriz['F']['G'] = -5;
		this.matriz['G']['Y'] = -5;
		this.matriz['Y']['G'] = -5;
		this.matriz['G']['W'] = -7;
		this.matriz['W']['G'] = -7;

		// Zero scores, such as N with R, are still written explicitly even though the array
		// default is already 0, so every pair among the twenty letters appears in the code.
		this.matriz['N']['N'] = 2;
		this.matriz['N']['D'] = 2;
		this.matriz['D']['N'] = 2;
		this.matriz['N']['E'] = 1;
		this.matriz['E']['N'] = 1;
		this.matriz['N']['Q'] = 1;
		this.matriz['Q']['N'] = 1;
		this.matriz['N']['H'] = 2;
		this.matriz['H']['N'] = 2;
		this.matriz['N']['R'] = 0;
		this.matriz['R']['N'] = 0;
		this.matriz['N']['K'] = 1;
		this.matriz['K']['N'] = 1;
		this.matriz['N']['M'] = -2;
		this.matriz['M']['N'] = -2;
		this.matriz['N']['I'] = -2;
		this.matriz['I']['N'] = -2;
		this.matriz['N']['L'] = -3;
		this.matriz['L']['N'] = -3;
		this.matriz['N']['V'] = -2;
		this.matriz['V']['N'] = -2;
		this.matriz['N']['F'] = -4;
		this.matriz['F']['N'] = -4;
		this.matriz['N']['Y'] = -2;
		this.matriz['Y']['N'] = -2;
		this.matriz['N']['W'] = -4;
		this.matriz['W']['N'] = -4;

		// D block: 12 later letters remain, so 1 + 2 * 12 = 25 assignments.
		this.matriz['D']['D'] = 4;
		this.matriz['D']['E'] = 3;
		this.matriz['E']['D'] = 3;
		this.matriz['D']['Q'] = 2;
		this.matriz['Q']['D'] = 2;
		this.matriz['D']['H'] = 1;
		this.matriz['H']['D'] = 1;
		this.matriz['D']['R'] = -1;
		this.matriz['R']['D'] = -1;
		this.matriz['D']['K'] = 0;
		this.matriz['K']['D'] = 0;
		this.matriz['D']['M'] = -3;
		this.matriz['M']['D'] = -3;
		this.matriz['D']['I'] = -2;
		this.matriz['I']['D'] = -2;
		this.matriz['D']['L'] = -4;
		this.matriz['L']['D'] = -4;
		this.matriz['D']['V'] = -2;
		this.matriz['V']['D'] = -2;
		this.matriz['D']['F'] = -6;
		this.matriz['F']['D'] = -6;
		this.matriz['D']['Y'] = -4;
		this.matriz['Y']['D'] = -4;
		this.matriz['D']['W'] = -7;
		this.matriz['W']['D'] = -7;

		// E block; its pair with D, 3, was set in the D block.
		this.matriz['E']['E'] = 4;
		this.matriz['E']['Q'] = 2;
		this.matriz['Q']['E'] = 2;
		this.matriz['E']['H'] = 1;
		this.matriz['H']['E'] = 1;
		this.matriz['E']['R'] = -1;
		this.matriz['R']['E'] = -1;
		this.matriz['E']['K'] = 0;
		this.matriz['K']['E'] = 0;
		this.matriz['E']['M'] = -2;
		this.matriz['M']['E'] = -2;
		this.matriz['E']['I'] = -2;
		this.matriz['I']['E'] = -2;
		this.matriz['E']['L'] = -3;
		this.matriz['L']['E'] = -3;
		this.matriz['E']['V'] = -2;
		this.matriz['V']['E'] = -2;
		this.matriz['E']['F'] = -5;
		this.matriz['F']['E'] = -5;
		this.matriz['E']['Y'] = -4;
		this.matriz['Y']['E'] = -4;
		this.matriz['E']['W'] = -7;
		this.matriz['W']['E'] = -7;

		// Q block: 10 later letters, 21 assignments.
		this.matriz['Q']['Q'] = 4;
		this.matriz['Q']['H'] = 3;
		this.matriz['H']['Q'] = 3;
		this.matriz['Q']['R'] = 1;
		this.matriz['R']['Q'] = 1;
		this.matriz['Q']['K'] = 1;
		this.matriz['K']['Q'] = 1;
		this.matriz['Q']['M'] = -1;
		this.matriz['M']['Q'] = -1;
		this.matriz['Q']['I'] = -2;
		this.matriz['I']['Q'] = -2;
		this.matriz['Q']['L'] = -2;
		this.matriz['L']['Q'] = -2;
		this.matriz['Q']['V'] = -2;
		this.matriz['V']['Q'] = -2;
		this.matriz['Q']['F'] = -5;
		this.matriz['F']['Q'] = -5;
		this.matriz['Q']['Y'] = -4;
		this.matriz['Y']['Q'] = -4;
		this.matriz['Q']['W'] = -5;
		this.matriz['W']['Q'] = -5;

		// H block; its scores run from 6 on the diagonal down to -3 with W.
		this.matriz['H']['H'] = 6;
		this.matriz['H']['R'] = 2;
		this.matriz['R']['H'] = 2;
		this.matriz['H']['K'] = 0;
		this.matriz['K']['H'] = 0;
		this.matriz['H']['M'] = -2;
		this.matriz['M']['H'] = -2;
		this.matriz['H']['I'] = -2;
		this.matriz['I']['H'] = -2;
		this.matriz['H']['L'] = -2;
		this.matriz['L']['H'] = -2;
		this.matriz['H']['V'] = -2;
		this.matriz['V']['H'] = -2;
		this.matriz['H']['F'] = -2;
		this.matriz['F']['H'] = -2;
		this.matriz['H']['Y'] = 0;
		this.matriz['Y']['H'] = 0;
		this.matriz['H']['W'] = -3;
		this.matriz['W']['H'] = -3;

		// R block; its 2 with W is the only positive score W has with another letter.
		this.matriz['R']['R'] = 6;
		this.matriz['R']['K'] = 3;
		this.matriz['K']['R'] = 3;
		this.matriz['R']['M'] = 0;
		this.matriz['M']['R'] = 0;
		this.matriz['R']['I'] = -2;
		this.matriz['I']['R'] = -2;
		this.matriz['R']['L'] = -3;
		this.matriz['L']['R'] = -3;
		this.matriz['R']['V'] = -2;
		this.matriz['V']['R'] = -2;
		this.matriz['R']['F'] = -4;
		this.matriz['F']['R'] = -4;
		this.matriz['R']['Y'] = -4;
		this.matriz['Y']['R'] = -4;
		this.matriz['R']['W'] = 2;
		this.matriz['W']['R'] = 2;

		// K block: 7 later letters, 15 assignments.
		this.matriz['K']['K'] = 5;
		this.matriz['K']['M'] = 0;
		this.matriz['M']['K'] = 0;
		this.matriz['K']['I'] = -2;
		this.matriz['I']['K'] = -2;
		this.matriz['K']['L'] = -3;
		this.matriz['L']['K'] = -3;
		this.matriz['K']['V'] = -2;
		this.matriz['V']['K'] = -2;
		this.matriz['K']['F'] = -5;
		this.matriz['F']['K'] = -5;
		this.matriz['K']['Y'] = -4;
		this.matriz['Y']['K'] = -4;
		this.matriz['K']['W'] = -3;
		this.matriz['W']['K'] = -3;

		// M block; M scores positively with I, L and V, at 2, 4 and 2.
		this.matriz['M']['M'] = 6;
		this.matriz['M']['I'] = 2;
		this.matriz['I']['M'] = 2;
		this.matriz['M']['L'] = 4;
		this.matriz['L']['M'] = 4;
		this.matriz['M']['V'] = 2;
		this.matriz['V']['M'] = 2;
		this.matriz['M']['F'] = 0;
		this.matriz['F']['M'] = 0;
		this.matriz['M']['Y'] = -2;
		this.matriz['Y']['M'] = -2;
		this.matriz['M']['W'] = -4;
		this.matriz['W']['M'] = -4;

		this.matriz['I']['I'] = 5;
		this.matriz['I']['L'] = 2;
		this.matriz['L']['I'] = 2;
		this.matriz['I']['V'] = 4;
		this.matriz['V']['I'] = 4;
		this.matriz['I']['F'] = 1;
		this.matriz['F']['I'] = 1;
		this.matriz['I']['Y'] = -1;
		this.matriz['Y']['I'] = -1;
		this.matriz['I']['W'] = -5;
		this.matriz['W']['I'] = -5;

		this.matriz['L']['L'] = 6;
		this.matriz['L']['V'] = 2;
		this.matriz['V']['L'] = 2;
		this.matriz['L']['F'] = 2;
		this.matriz['F']['L'] = 2;
		this.matriz['L']['Y'] = -1;
		this.matriz['Y']['L'] = -1;
		this.matriz['L']['W'] = -2;
		this.matriz['W']['L'] = -2;

		// V block pairs only with F, Y and W, and all three scores are negative.
		this.matriz['V']['V'] = 4;
		this.matriz['V']['F'] = -1;
		this.matriz['F']['V'] = -1;
		this.matriz['V']['Y'] = -2;
		this.matriz['Y']['V'] = -2;
		this.matriz['V']['W'] = -6;
		this.matriz['W']['V'] = -6;

		// F block; the 7 with Y is the largest score between two different letters in the table.
		this.matriz['F']['F'] = 9;
		this.matriz['F']['Y'] = 7;
		this.matriz['Y']['F'] = 7;
		this.matriz['F']['W'] = 0;
		this.matriz['W']['F'] = 0;

		// Y block pairs only with W.
		this.matriz['Y']['Y'] = 10;
		this.matriz['Y']['W'] = 0;
		this.matriz['W']['Y'] = 0;

		// W is last in the order, so its block is just the diagonal, 17, the largest value in the
		// table; all its other pairs were set by earlier blocks.
		this.matriz['W']['W'] = 17;
	
	}
}
