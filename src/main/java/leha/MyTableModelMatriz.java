package leha;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;

/**
 * Grid of labels with one row per character of cadenaX and one column per character of cadenaY.
 * Two header rows/columns come before them (1-based index, then the character) and three after
 * them (the MAX, SUM and PAS bands).
 */
class MyTableModelMatriz extends AbstractTableModel {

	/**
	 * Creamos las celdas etiqueta.
	 */
	public JLabel data[][];

	/**
	 * Constructor nuestro.
	 * @param cadenaX Cadena X
	 * @param cadenaY Cadena Y
	 * @param k Tamanho de las palabras
	 * @param miColor Clase que contiene colores para la matriz
	 * @param color Color de fondo de las celdas exteriores
	 */
	public MyTableModelMatriz(String cadenaX, String cadenaY, int k,
			MiColor miColor, Color color) {

		//Definimos las dimensiones en funcion de las cadenas
		int ySize = cadenaY.length() + 5;
		// The extra 5 covers the two header lines before the string and the MAX, SUM and PAS lines
		// after it. For example, an 8-character cadenaX gives 13 rows: data in rows 2 to 9, then
		// MAX at 10, SUM at 11 and PAS at 12.
		int xSize = cadenaX.length() + 5;

		data = new JLabel[xSize][ySize];

		//Rellenamos con celdas vacias
		for (int i = 0; i < xSize; i++) {
			for (int j = 0; j < ySize; j++) {
				data[i][j] = new JLabel();
				data[i][j].setHorizontalAlignment(SwingConstants.CENTER);
				data[i][j]
						.setMaximumSize(Constantes.DIM_CELDAS_MC);
				data[i][j].setBackground(color);
			}
		}

		//Metemos fondo de celdas particular
		for (int i = 2; i < cadenaX.length() + 2; i++) {
			for (int j = 2; j < cadenaY.length() + 2; j++) {
				// Replaces the labels just created, for the inner rectangle only, so these cells
				// differ from the frame only in background.
				data[i][j] = new JLabel();
				data[i][j].setHorizontalAlignment(SwingConstants.CENTER);
				data[i][j]
						.setMaximumSize(Constantes.DIM_CELDAS_MC);
				data[i][j].setBackground(miColor.MCFondo);
			}
		}

		//Metemos lineas que dividen las diagonales a tener en cuenta o no
		int posYcont = 0;
		// Shades the top-right corner triangle. With k=3 and an 8-character cadenaY, posXcont is
		// 8: row 2 gets columns 8 and 9, and row 3 gets column 9. The last pass of i adds nothing
		// because j starts at k-1.
		int posXcont = ySize - 3 - (k - 1);

		for (int i = 0; i < k; i++) {
			for (int j = posYcont; j < k - 1; j++) {
				data[i + 2][posXcont + j]
						.setBackground(miColor.MCDiagonalNoUtil);

			}
			posYcont++;
		}

		// Mirror triangle at the bottom-left, where row posXcont+i gets i+1 cells from column 2.
		// With k=3 and an 8-character cadenaX, row 8 gets column 2 and row 9 gets columns 2 and 3.
		posXcont = xSize - 3 - (k - 1);
		posYcont = 1;
		for (int i = 0; i < k - 1; i++) {
			for (int j = 0; j < posYcont; j++) {
				data[posXcont + i][2 + j]
						.setBackground(miColor.MCDiagonalNoUtil);
			}
			posYcont++;
		}
		//Mostramos Cadenas
		// Cadena X representada en vertical , Cadena Y representada en horizontal
		for (int i = 2; i < xSize - 3; i++) {
			data[i][1].setBackground(miColor.MCCadenaX);
			data[i][1].setText(cadenaX.charAt(i - 2) + "");
			data[i][0].setText(Integer.toString(i - 1));
			data[i][0].setBackground(miColor.MCNumeroBaseCadenaX);
		}
		for (int i = 2; i < ySize - 3; i++) {
			data[1][i].setBackground(miColor.MCCadenaY);
			data[1][i].setText(cadenaY.charAt(i - 2) + "");
			data[0][i].setText(Integer.toString(i - 1));
			data[0][i].setBackground(miColor.MCNumeroBaseCadenaY);
		}

		//Dejamos preparadas todas las diagonales para que sean MAX
		for (int i = 3 + (k - 1); i < xSize - 2; i++) {
			data[i][ySize - 3].setBackground(miColor.MCDiagonal);
			data[i][ySize - 3].setText("");
		}

		for (int i = 3 + (k - 1); i < ySize - 2; i++) {
			data[xSize - 3][i].setBackground(miColor.MCDiagonal);
			data[xSize - 3][i].setText("");
		}

		//Mostramos diagonales de suma
		for (int i = 4 + (k - 1); i < xSize - 1; i++) {
			data[i][ySize - 3 + 1].setBackground(miColor.MCDiagonalSuma);
			data[i][ySize - 3 + 1].setText("");
		}

		for (int i = 4 + (k - 1); i < ySize - 1; i++) {
			data[xSize - 3 + 1][i].setBackground(miColor.MCDiagonalSuma);
			data[xSize - 3 + 1][i].setText("");
		}

		//Mostramos diagonales de paso
		for (int i = 5 + k; i < xSize - 0; i++) {
			data[i][ySize - 3 + 2].setBackground(miColor.MCDiagonalSPar);
			data[i][ySize - 3 + 2].setText("");
		}

		for (int i = 5 + k; i < ySize - 0; i++) {
			data[xSize - 3 + 2][i].setBackground(miColor.MCDiagonalSPar);
			data[xSize - 3 + 2][i].setText("");
		}

		//Convertimos las celdas de las etiquetas en Maximo
		data[xSize - 3][0].setText("M");
		data[xSize - 3][1].setText("A");
		data[xSize - 3][2].setText("X");

		data[0][ySize - 3].setText("M");
		data[1][ySize - 3].setText("A");
		data[2][ySize - 3].setText("X");

		//Escribimos suma
		data[xSize - 3 + 1][1].setText("S");
		data[xSize - 3 + 1][2].setText("U");
		data[xSize - 3 + 1][3].setText("M");

		data[1][ySize - 3 + 1].setText("S");
		data[2][ySize - 3 + 1].setText("U");
		data[3][ySize - 3 + 1].setText("M");

		//Escribimos paso
		data[xSize - 3 + 2][2].setText("P");
		data[xSize - 3 + 2][3].setText("A");
		data[xSize - 3 + 2][4].setText("S");
		data[2][ySize - 3 + 2].setText("P");
		data[3][ySize - 3 + 2].setText("A");
		data[4][ySize - 3 + 2].setText("S");

		// When k equals either string length, the bottom-right corner is emptied and given the
		// outer colour.
		if (k == cadenaX.length() || k == cadenaY.length()) {
			data[xSize - 1][ySize - 1].setText("");
			data[xSize - 1][ySize - 1].setBackground(color);
		}
	}

	public int getColumnCount() {
		return data[0].length;
	}

	public int getRowCount() {
		return data.length;
	}

	public Object getValueAt(int row, int col) {
		return data[row][col];
	}

	/**
	 * El getColumnClass devuelve la clase JLabel
	 */
	public Class getColumnClass(int c) {
		// Resolved once and cached in the static field, so every column reports JLabel.
		return (jLabelClass == null) ? (jLabelClass = classForName("javax.swing.JLabel"))
				: jLabelClass;
	}

	static Class jLabelClass;

	/**
	 * Escribe el texto y el color de una celda y avisa con fireTableCellUpdated para que se repinte
	 * @param text Texto que introducimos en la celda
	 * @param color Color de fondo de la celda
	 * @param row Fila en la matriz
	 * @param col Columna en la matriz
	 */
	public void ponerTexto(String text, Color color, int row, int col) {
		data[row][col].setText(text);
		data[row][col].setBackground(color);
		fireTableCellUpdated(row, col);
	}
	
	/**
	 * Same as ponerTexto but leaves the text untouched.
	 */
	public void ponerColorFondo(Color color, int row, int col) {
		data[row][col].setBackground(color);
		fireTableCellUpdated(row, col);
	}
	/**
	 * Nos devuelve el valor ya entero de una celda, o 0 si no es un numero
	 * 
	 * @param row
	 *            Fila en la matriz
	 * @param col
	 *            Columna en la matriz
	 */
	public int getValorCelda(int row, int col) {
		// Empty cells and letters such as the MAX labels parse as 0, so a blank cell and a cell
		// showing 0 read the same.
		String number = data[row][col].getText();
		try {
			return Integer.parseInt(number);
		} catch (NumberFormatException nfe) {
			return 0;
		}
	}
	
	public Color getColorCelda(int row, int col) {
		return data[row][col].getBackground();
	}

	static Class classForName(String name) {
		try {
			return (Class.forName(name));
		} catch (ClassNotFoundException e) {
			// A missing class is rethrown as an Error, so callers handle no checked exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
