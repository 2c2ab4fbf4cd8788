package lepa;

//rutinas para la extracción de todos los caminos

public class Caminos{
    /**
     * Static like the fields of Calculos. The strings are not trimmed here, so they must have the
     * lengths used to size the matrix.
     */
    private static Valor[][] matriz;
    private static char[] cadena1, cadena2;
    private static int longCadena1, longCadena2;
    private static int longCamino, longReal, iMax, jMax;
    private static ListaDL lista;
    private static int Total;
    private static MatrizAminoacidos mAmino;
    private static boolean esDNA;

    // referencia al frame principal
    private Lepa lep;
    
    // Constructor de clase

    public Caminos( Valor[][] matriz, String primeraCadena,
                    String segundaCadena ){
        this.cadena1 = primeraCadena.toCharArray();
        this.cadena2 = segundaCadena.toCharArray();
        this.longCadena1 = cadena1.length;
        this.longCadena2 = cadena2.length;
        // A path to 0, 0 takes at most len1+len2 steps, plus one entry for the origin; lengths 3
        // and 2 give 6.
        this.longCamino = longCadena1 + longCadena2 + 1;
        this.matriz = matriz;
        esDNA = true;
    }

    public Caminos( Valor[][] matriz, String primeraCadena,
                    String segundaCadena, MatrizAminoacidos mA ){
        this.cadena1 = primeraCadena.toCharArray();
        this.cadena2 = segundaCadena.toCharArray();
        this.longCadena1 = cadena1.length;
        this.longCadena2 = cadena2.length;
        this.longCamino = longCadena1 + longCadena2 + 1;
        this.matriz = matriz;
        this.mAmino = mA;
        esDNA = false;
    }

    // asociación con el objeto principal

    public void asociaCon(Lepa obj){
        lep = obj;
    }

    // obtención de todos los caminos posibles

    public void extraerCaminos(){
        int[][] camino = new int[longCamino][2];
        lista = new ListaDL();

        // posición inicial en la matriz

        iMax = longCadena1;
        jMax = longCadena2;

        // si el alineamiento es local, buscar el valor mayor

        if( lep.esLocal ){
            // Local mode starts at the highest cell and reports its value instead of the
            // bottom-right one.
            buscaMaximo();
            lep.valorAlineamiento = matriz[iMax][jMax].valor;
        }

        // buscar los caminos posibles
        
        seguirCamino( camino, iMax, jMax, 0 );
    }

    // método auxiliar recursivo

    void seguirCamino( int[][] camino, int f, int c, int n ){
        // Each call adds one list node for its own path and moves onto it. Branches recurse and
        // then step back with antecesor, so every call must leave the list on its own node.
        int fi, co, nn;
        int[][] cm, nueva;

        // se prepara un nuevo elemento dentro de la lista

        lista.agregarDespues( longCamino, lista.ahora );

        // si la lista es de 1 elemento se regresa al comienzo
        // de lo contrario se avanza al sucesor

        if( lista.longitud < 2 ) lista.reponer(); else lista.sucesor();

        // se usan variables locales

        cm = camino;
        fi = f;
        co = c;
        nn = n;

        // Flags are read at f, c while fi and co collect the next position. The main line prefers
        // diagonal, then left, then up; any further flag on the same cell forks a copy of the
        // table.
        while( fi > 0 || co > 0 ){

            // se agrega la fila y la columna a la tabla
            // correspondiente a la función invocada

            cm[nn][0] = f;
            cm[nn][1] = c;

            // según las direcciones del recorrido para la matriz

            if( matriz[f][c].diagonal ){

                // se avanza en la diagonal hacia el siguiente paso

                fi--;
                co--;
            }

            if( matriz[f][c].horizontal ){

                if( matriz[f][c].diagonal ){

                    // se debe bifurcar el camino
                    // se crea una nueva tabla

                    nueva = new int[longCamino][2];

                    // se copia la tabla de la función invocada

                    copiarTabla( cm, nueva );

                    // se sigue el camino horizontal desde ese punto

                    seguirCamino( nueva, f, c-1, nn+1 );

                    // devolver el antecesor

                    lista.antecesor();
                }else{

                    // si no se puede bifurcar se retrocede una columna

                    co--;
                }
            }

            if( matriz[f][c].vertical ){

                if( matriz[f][c].diagonal | matriz[f][c].horizontal ){

                    // si el camino se puede bifurcar, generar
                    // una nueva tabla

                    nueva = new int[longCamino][2];
                    copiarTabla( cm, nueva );

                    // seguir el camino vertical desde ese punto

                    seguirCamino( nueva, f-1, c, nn+1 );

                    // volver al ancestro

                    lista.antecesor();
                }else{

                    // no se puede bifurcar, restar la fila

                    fi--;
                }
            }

            // In local mode the loop stops at a zero cell without recording it; the next entry is
            // still 0, 0 and marks the end.
            f = fi;
            c = co;
            nn++;

            // si el método es local y el valor se anula retornar

            if( lep.esLocal & (matriz[f][c].valor == 0) ) break;
        }

        // si el alineamiento no es local, éste debe comenzar en
        // la celda 0, 0 de la matriz

        if( ! lep.esLocal ){
            // The loop exits before recording the origin. Non-local paths always end here because
            // every other cell carries a flag.
            cm[nn][0] = 0;
            cm[nn][1] = 0;
        }

        // calcular la longitud real del camino

        longReal = longitudReal( cm );

        // invertir la tabla para que el primer elemento sea el 0, 0

        cm = invertirTabla( cm );

        // asignar al objeto lista el camino
        
        lista.actualizarCamino( cm );

        // actualizar el total al objeto lista con el valor del alineamiento
        
        lista.actualizarTotal( lep.valorAlineamiento );
        
    }

    // función auxiliar para copiar las tablas para bifurcar los caminos

    void copiarTabla( int[][] origen, int[][] destino ){
        int[][] o, d;

        o = origen;
        d = destino;
        for( int i=0; i<longCamino; i++ ){
            d[i][0] = o[i][0];
            d[i][1] = o[i][1];
        }
    }

    // función auxiliar para averiguar la longitud real del camino

    int longitudReal( int[][] tabla ){
        // Counts entries up to and including the first 0, 0: (3,2),(2,1),(1,0),(0,0) gives 4. With
        // no 0, 0 it returns longCamino.
        int i;
        int[][] tab;

        tab = tabla;
        i = 0;
        for( ; i<longCamino; i++ ){
            if( tab[i][0] == 0 && tab[i][1] == 0 ){
                i++;
                break;
            }
        }
        return i;
    }

    // función auxiliar para invertir la tabla

    int[][] invertirTabla( int[][] tab ){
        // longReal is set by seguirCamino just before this call; nested calls have already
        // finished, so none can overwrite it in between.
        int[][] t;
        int pos, i;

        t = new int[longCamino][2];
        pos = 0;
        for( i=longReal-1; i>=0; i-- ){
            t[pos][0] = tab[i][0];
            t[pos][1] = tab[i][1];
            pos++;
        }
        return t;
    }

    // función auxiliar para calcular el total

    int calcularTotal( int[][] tabla ){
        // A step changing both indices scores the pair; any other step adds the gap, which
        // semiglobal skips. Entry 0 is only the start.
        int t, fa, ca, f, c;

        int[][] tab;

        tab = tabla;
        t = 0;
        fa = 0;
        ca = 0;
        for( int i=1; i<longReal; i++ ){
            f = tab[i][0];
            c = tab[i][1];

            // si las filas o las columnas son iguales, se añade el valor
            // del espacio, de lo contrario es match o missmatch

            if( f != fa && c != ca ){
                if( cadena1[f-1] == cadena2[c-1] ){
                    if( esDNA )
                    t += lep.valorMatch;
                    else
                    t += mAmino.getPuntuacion( Character.toUpperCase(cadena1[f-1]),
                                               Character.toUpperCase(cadena2[c-1]) );
                }else if( cadena1[f-1] != cadena2[c-1] ){
                    if( esDNA )
                    t += lep.valorMissMatch;
                    else
                    t += mAmino.getPuntuacion( Character.toUpperCase(cadena1[f-1]),
                                               Character.toUpperCase(cadena2[c-1]) );
                }
            }else{
                if( ! lep.esSemi ) t += lep.valorGap;
            }

            fa = f;
            ca = c;
        }
        return t;
    }

    // buscar el mayor valor en la última fila o columna de la matriz

    public void buscaOptimo(){
        // Keeps the first strictly greater value in the last column or last row. Equal lengths, or
        // no value above 0, leave iMax and jMax unchanged.
        int mayor = 0;
        if( longCadena1 > longCadena2 ){
            for( int f=0; f<longCadena1+1; f++ ){
                if( matriz[f][longCadena2].valor > mayor ){
                    mayor = matriz[f][longCadena2].valor;
                    iMax = f;
                }
            }
        }else if( longCadena2 > longCadena1 ){
            for( int c=0; c<longCadena2+1; c++ ){
                if( matriz[longCadena1][c].valor > mayor ){
                    mayor = matriz[longCadena1][c].valor;
                    jMax = c;
                }
            }
        }
    }

    // buscar el máximo en toda la matriz y guardar las coordenadas

    public void buscaMaximo(){
        // Takes the first cell in row order with the largest positive value. If no cell is
        // positive, the start stays at the bottom-right.
        int mayor = 0;

        for( int f=0; f<longCadena1+1; f++ ){
            for( int c=0; c<longCadena2+1; c++ ){
                if( matriz[f][c].valor > mayor ){
                    mayor = matriz[f][c].valor;
                    iMax = f;
                    jMax = c;
                }
            }
        }

    }

    // acceso a la lista del objeto

    public ListaDL getListaDL(){
        return lista;
    }
}
