package lepa;

// rutinas para combinar los caminos del objeto lista

public class Combinaciones{
    private final int minimo = -2147483647;
    private final String texto0 = "ALIGNMENTS";
    private static ListaDL lista;
    private static String Cad1, Cad2;
    private static char[] cadena1, cadena2;
    private static int longCadena1, longCadena2;
    private static char[][] cadenas;
    private Lepa lep;

    // Constructor de clase

    public Combinaciones( ListaDL lis, String s1, String s2 ){
        lista = lis;
        Cad1 = s1;
        Cad2 = s2;
        cadena1 = Cad1.toCharArray();
        cadena2 = Cad2.toCharArray();
        longCadena1 = cadena1.length;
        longCadena2 = cadena2.length;
        // Each column takes a symbol plus a space, with at most len1+len2 columns; 3 and 2 give
        // 10.
        cadenas = new char[3][(longCadena1+longCadena2) * 2];
    }

    // asociación con el objeto principal

    public void asociaCon(Lepa obj){
        lep = obj;
    }

    // ordenación por valor y buscar los caminos paralelos resultantes

    public void buscaCombinaciones(){
        int igual = 0;
        // mayor carries over between passes, so each pass accepts only totals at least as large as
        // the previous one shown.
        int mayor = minimo;
        int numero = 0;

        // se recorre la lista repetidamente, tomando cada vez el camino
        // no leído de mayor total, hasta que no quede ninguno

        do{

        // leer todos los elementos para ver si hay mayor o igual

            lista.reponer();
            igual = 0;
            lista.reponer();
            while( ! lista.fin() ){
                // With >=, the last unread node holding the maximum wins, so equal totals are
                // shown from the list end backwards.
                if( lista.getTotal() >= mayor & ! lista.getLeido() ){
                    igual = 1;
                    lista.auxIgualAhora();
                    mayor = lista.getTotal();
                }
                lista.sucesor();
            }

            // si hay un mayor o igual se marca como leído y se muestra

            if( igual != 0 ){
                lista.ahoraIgualAux();
                lista.actualizarLeido(true);

                // extraer el camino
                int[][] camino = lista.getCamino();

                // cantidad de alineamiento
                numero++;

                dibujaCombinacion( numero, camino, mayor );
            }
        }while( igual != 0 );
        // Scrolls the text area back to the first alignment.
        lep.areaDeTexto.setCaretPosition(0);
    }

    // diseñar y mostrar la combinación

    public void dibujaCombinacion( int nCombinacion, int[][] camino, int total ){
        int i, fa=0, ca=0, p=0, f, c;

        // asignar los datos de la cadena de números según el camino

        for( int n=1; n<camino.length; n++ ){
            // Entry 0 is the starting cell; each later entry is compared with the one before to
            // tell a pair from a gap.
            f = camino[n][0];
            c = camino[n][1];

            // si el algoritmo es local y la fila y la columna son 0, fin

            if( lep.esLocal & f == 0 & c == 0 ) break;
            // If both indices moved, two characters are paired. If only the row moved, the gap is
            // in the second sequence; if only the column moved, the gap is in the first.
            if( f != fa & c != ca ){
                cadenas[0][p] = cadena1[f-1];
                cadenas[1][p] = cadena2[c-1];
            }
            if( f != fa & c == ca ){
                cadenas[0][p] = cadena1[f-1];
                cadenas[1][p] = '-';
            }
            if( f == fa & c != ca ){
                cadenas[0][p] = '-';
                cadenas[1][p] = cadena2[c-1];
            }
            cadenas[2][p] = '|';
            p++;
            cadenas[0][p] = ' ';
            cadenas[1][p] = ' ';
            cadenas[2][p] = ' ';
            p++;
            fa = f;
            ca = c;

            // si la fila y la columna son el máximo, fin

            if( f == longCadena1 & c == longCadena2 )break;

        }

        // ponemos blancos para que no aparezca basura

        for( i=p; i<cadenas[0].length; i++ ){
            // cadenas is static and reused, so without this the tail of a longer earlier alignment
            // would show.
            cadenas[0][i] = ' ';
            cadenas[1][i] = ' ';
            cadenas[2][i] = ' ';
        }

        // mostrar los datos en pantalla

        // Número de combinación

        if( nCombinacion == 1 ){

            // se crea la primera linea
            lep.areaDeTexto.appendText("\t\t\t" + texto0);

        }

        String linea1 = "";
        if( ! lep.esLocal )
            linea1 = "Alignment num. " + nCombinacion;
        else
            linea1 = "Main Alignment";

        String linea2 = "Numeric Value: " + total;
        String linea3 = new String(cadenas[0]);
        String linea4 = new String(cadenas[2]);
        String linea5 = new String(cadenas[1]);

        lep.areaDeTexto.appendText("\n\n\t"    + linea1);
        lep.areaDeTexto.appendText("\t"    + linea2);
        lep.areaDeTexto.appendText("\n\t  " + linea3);
        lep.areaDeTexto.appendText("\n\t  " + linea4);
        lep.areaDeTexto.appendText("\n\t  " + linea5);
    }
}
