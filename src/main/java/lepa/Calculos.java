package lepa;

// rutinas de calculo de la matriz de valores

public class Calculos{

    // cadenas de datos de entrada
    private static char[] cadena1, cadena2;

    // longitudes de cadenas de datos de entrada
    private static int longCadena1, longCadena2;

    // llenado de la matriz
    private static Valor[][] matriz;

    // valores numéricos de referencia
    private static int valorGap, valorMatch, valorMissMatch;

    // auxiliares para el relleno de la matriz
    private static int aSumar;
    /**
     * All fields here are static, so a new Calculos replaces the strings, scores and matrix of any
     * earlier one. The DNA constructor leaves mAmino as it was, and the protein one leaves match
     * and mismatch.
     */
    private static char c1, c2;
    private static int valor0, valor1, valor2, valor3;

    // puntuaciones de referencia para proteínas
    private static MatrizAminoacidos mAmino;

    private static boolean esDNA;

    // referencia al frame principal
    private Lepa lep;

    // crear el objeto con los parametros de relleno para DNA
    
    public Calculos(String primeraCadena, String segundaCadena,
                    int gap, int match, int missMatch){
        // Trimmed and uppercased so letter case does not affect matching; the matrix is sized from
        // these cleaned lengths.
        cadena1 = primeraCadena.trim().toUpperCase().toCharArray();
        cadena2 = segundaCadena.trim().toUpperCase().toCharArray();
        valorGap =   gap;
        valorMatch = match;
        valorMissMatch = missMatch;
        esDNA = true;
    }

    // crear el objeto con los parametros de relleno para Proteínas

    public Calculos(String primeraCadena, String segundaCadena,
                    int gap, MatrizAminoacidos mA){
        cadena1 = primeraCadena.trim().toUpperCase().toCharArray();
        cadena2 = segundaCadena.trim().toUpperCase().toCharArray();
        valorGap =   gap;
        mAmino = mA;
        esDNA = false;
    }

    // asociación con el objeto invocante

    public void asociaCon(Lepa obj){
        // Must be called before informarMatriz, which reads the mode flags of lep and writes
        // valorAlineamiento into it.
        lep = obj;
    }

    // acceso a la matriz desde el objeto

    public Valor[][] getMatriz(){
        return matriz;
    }

    // relleno de la matriz

    public void informarMatriz(){
        int vert, hori;

        // establecer longitudes de las cadenas de entrada

        longCadena1 = cadena1.length;
        longCadena2 = cadena2.length;

        // creación de la matriz inicial de valores

        matriz = new Valor[longCadena1 + 1][longCadena2 + 1];
        // One extra row and column hold the border scores; "ACG" against "AG" gives a 4 by 3
        // matrix.
        for(int f = 0 ; f < longCadena1+1; f++){
            for (int c = 0 ; c < longCadena2+1; c++){
                matriz[f][c] = new Valor();
            }
        }
        matriz[0][0].valor = 0;

        // valor acumulativo para las columnas y las filas de la matriz

        vert = 0;
        hori = 0;

        // distintos escenarios según las longitudes de las cadenas

        if( longCadena2 > longCadena1 ){

            // columnas auxiliares (izquierda) de la matriz

            for( int fila=0; fila< longCadena1; fila++ ){
                // When not local, borders add the gap at each step and carry the flag back toward
                // 0, 0, so a traceback can reach it. Local borders stay 0 with no flags. The
                // border of the longer sequence grows only when global, so semiglobal charges no
                // leading gaps there. With gap -2, "AC" against "GAC" gives a left column of 0,
                // -2, -4 and a top row of zeros.
                if( ! lep.esLocal ){
                    vert = vert + valorGap;
                    matriz[fila+1][0].vertical = true;
                }
                matriz[fila+1][0].valor = vert;
            }

            // filas auxiliares (arriba) de la matriz

            for( int columna=0; columna< longCadena2; columna++ ){
                if( lep.esGlobal ) hori = hori + valorGap;
                if( ! lep.esLocal ){
                    matriz[0][columna+1].horizontal = true;
                }
                matriz[0][columna+1].valor = hori;
            }

        }else if( longCadena1 > longCadena2 ){

            // filas auxiliares (arriba) de la matriz

            for( int columna=0; columna< longCadena2; columna++ ){
                if( ! lep.esLocal ){
                    vert = vert + valorGap;
                    matriz[0][columna+1].horizontal = true;
                }
                matriz[0][columna+1].valor = vert;
            }

            // columnas auxiliares (izquierda) de la matriz

            for( int fila=0; fila< longCadena1; fila++ ){
                if( lep.esGlobal ) hori = hori + valorGap;
                if( ! lep.esLocal ){
                    matriz[fila+1][0].vertical = true;
                }
                matriz[fila+1][0].valor = hori;
            }

        }else if( longCadena1 == longCadena2 ){

            // columnas auxiliares (izquierda) de la matriz

            for( int fila=0; fila< longCadena1; fila++ ){
                // With equal lengths both borders accumulate whenever not local, semiglobal
                // included.
                if( ! lep.esLocal ){
                    vert = vert + valorGap;
                    matriz[fila+1][0].vertical = true;
                }
                matriz[fila+1][0].valor = vert;
            }

            // filas auxiliares (arriba) de la matriz

            for( int columna=0; columna< longCadena2; columna++ ){
                if( ! lep.esLocal ){
                    hori = hori + valorGap;
                    matriz[0][columna+1].horizontal = true;
                }
                matriz[0][columna+1].valor = hori;
            }
        }

        // relleno de la matriz propiamente dicho

        for(int fil=0; fil<longCadena1; fil++){
            // Row by row, left to right, so the cells above, to the left and up-left are filled
            // before they are read.
            for(int col=0; col<longCadena2; col++){
                calculaValor(fil, col );
            }
        }

        // valor del alineamiento en matriz simple

        lep.valorAlineamiento = matriz[longCadena1][longCadena2].valor;
    }

    // valor de cada celda

    void calculaValor( int fil, int col ){
        c1 = cadena1[fil];
        c2 = cadena2[col];

        // asignación de valor según la naturaleza de datos

        if( esDNA ){
            
            // DNA: coincidencia o no coincidencia

            if( c1 == c2 )
                aSumar = valorMatch;
            else
                aSumar = valorMissMatch;
        }else{

            // proteínas: puntuación de la matriz de aminoácidos

            aSumar = mAmino.getPuntuacion( Character.toUpperCase(c1),
                                           Character.toUpperCase(c2) );
        }

        // cálculo del valor según fila y columna actual

        valor0 = 0;
        // valor1 pairs both characters. valor2 comes from above and uses only a character of
        // cadena1. valor3 comes from the left and uses only one of cadena2.
        valor1 = matriz[fil  ][col  ].valor + aSumar;
        valor2 = matriz[fil  ][col+1].valor + valorGap;
        valor3 = matriz[fil+1][col  ].valor + valorGap;

        // en el semiglobal no se penalizan los espacios del final

        if( lep.esSemi ){
            // Semiglobal with unequal lengths: moving down the last column, or right along the
            // last row, costs nothing, so trailing gaps are free.
            if( longCadena1 > longCadena2 ){
                if( (col+1) == longCadena2 ) valor2 = matriz[fil  ][col+1].valor;
            }
            if( longCadena2 > longCadena1 ){
                if( (fil+1) == longCadena1 ) valor3 = matriz[fil+1][col  ].valor;
            }
        }

        // asignación del mayor valor de la tripleta a dicha celda

        valor0 = valor1;
        if( valor2 > valor0 ) valor0 = valor2;
        if( valor3 > valor0 ) valor0 = valor3;
        matriz[fil+1][col+1].valor = valor0;

        // registrar la dirección del movimiento seguido en la llenada

        matriz[fil+1][col+1].diagonal   = valor1 == valor0;
        // Ties set several flags, and Caminos follows each one as a separate path.
        matriz[fil+1][col+1].vertical   = valor2 == valor0;
        matriz[fil+1][col+1].horizontal = valor3 == valor0;

        // si el algoritmo es local, los valores menores que 1 se anulan
        // junto con los indicadores de dirección

        if( lep.esLocal & (valor0 < 1) ){
            // Local scores never drop below 0, and a zeroed cell has no flags, so the traceback
            // ends there.
            matriz[fil+1][col+1].valor      = 0;
            matriz[fil+1][col+1].diagonal   = false;
            matriz[fil+1][col+1].vertical   = false;
            matriz[fil+1][col+1].horizontal = false;
        }
    }
}
