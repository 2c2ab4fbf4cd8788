package lepa;

import java.awt.Canvas;
import java.awt.Graphics;

// ************************************************************************************
// Clase que hereda de un objeto Canvas para crear un objeto Lienzo, utilizado para colocar
//	algunos objetos gráficos del programa.
// ************************************************************************************
public class Lienzo2 extends Canvas {

    //los valores de longCadena son obtenidos de la caja de entrada de datos
    private static int longCadena1, longCadena2; //longitud de las cadenas

    private int fila, columna, marca; //índices auxiliares para el cálculo y dibujo sucesivo
    private int numLinea; //almacena el número de la línea anterior que se está
    //	dibujando
    private Pizarra2 pizarra2; //objeto que realiza todos los dibujos de los procesos de cálculo
    private Graphics grafico; //variable gráfica que permite dibujar en pantalla
    private Lepa lep; //instancia del objeto principal Lepa

    public static int xOffset = 0; //desplazamientos de dibujo
    public static int yOffset = 0;
    
    /**
     * Same order as in Lienzo1: caja recomputes the lengths and replaces pizarra2 before the other
     * two steps use them. resultadoGrafico can run without calculado and then relies on values
     * from an earlier paint.
     */
    public void paint(final Graphics grafico) {   //redefinidura del método paint() del objeto Canvas

        if (lep.calculado) {
            this.caja(grafico);
        }
        if (lep.calculado & (lep.siLinea | lep.siCompletar)) {
            this.procesoGrafico(grafico);
        }
        if (lep.siResultados) {
            this.resultadoGrafico(grafico);
        }
    }

    public void asociaCon(final Lepa lep) {
        this.lep = lep; //asocia con el objeto lep
    }

    void caja(final Graphics grafico) {
        longCadena1 = lep.Cad1.toCharArray().length; //obtiene la longitud (toCharArray()) de las
        longCadena2 = lep.Cad2.toCharArray().length; //	cadenas de entrada

        this.pizarra2 = new Pizarra2(grafico, lep.matriz, lep.Cad1, lep.Cad2); //instancia el
        //	objeto pizarra2 con sus parámetros correspondientes
        this.pizarra2.asociaCon(lep); //asocia la instancia de pizarra2 con lep
        this.pizarra2.dibujaCaja();
    }

    /**
     * Uses the same anti-diagonal walk as Lienzo1, but draws each cell's direction marks instead
     * of its value. A cell with more than one flag set gets one mark per flag.
     */
    void procesoGrafico(final Graphics grafico) {
        int desplazo = 1;
        this.numLinea = 1;

        while (true) {
            this.fila = this.numLinea;

            if (this.fila > longCadena1) {
                this.fila = longCadena1;
                desplazo++;
            }
            this.columna = desplazo;
            do {
                // Mark codes are 1 diagonal, 2 vertical and 3 horizontal; resultadoGrafico passes
                // the same codes to dibujaLin2.
                if (lep.matriz[this.fila][this.columna].diagonal) {
                    this.pizarra2.dibujaLin(1, this.fila, this.columna);
                }
                if (lep.matriz[this.fila][this.columna].vertical) {
                    this.pizarra2.dibujaLin(2, this.fila, this.columna);
                }
                if (lep.matriz[this.fila][this.columna].horizontal) {
                    this.pizarra2.dibujaLin(3, this.fila, this.columna);
                }
                if (this.columna == this.numLinea | this.columna == longCadena2) {
                    if ((this.fila == longCadena1) & (this.columna == longCadena2)) {
                        return; //sale del método si se alcanza la última celda de la tabla
                    }
                    if (lep.siLinea & this.numLinea == lep.nLinea) {
                        return; //fin de animación de línea, cuando el usuario desea visualizar
                    }
                    //	sólo un número determinado de líneas anteriores
                    if (this.numLinea < lep.nLinea | lep.siCompletar) {
                        this.numLinea++; //incrementa el número de línea si la animación no
                    }
                    break; //	ha concluido
                }
                if (this.fila > 1) {
                    this.fila--;
                }
                this.columna++;
            } while (true);
        }
    }

    /**
     * Draws each path as direction marks, taken from how each cell differs from the one before it.
     * Moves the list cursor past the last node.
     */
    void resultadoGrafico(final Graphics grafico) {//dibuja los caminos de los alineamientos obtenidos
        final int tablaAux[][] = new int[longCadena1 + longCadena2][2]; //vector auxiliar
        // Both start at 0, so the first cell handled, camino[1], is compared with (0,0), not with
        // camino[0].
        int filaAnt = 0, colAnt = 0; //auxiliares para almacenar la fila y columna anterior del
        //	alineamiento

        lep.lista.reponer(); //se hace visible en pantalla el
        while (!lep.lista.fin()) { //	resultado del proceso de comparación, obtenido desde el objeto
            final int camino[][] = lep.lista.getCamino(); //	lista. Utiliza todos los posibles alineamientos.

            // Starts at 1, so camino[0] gets no mark of its own.
            for (int i = 1; i < camino.length; i++) {
                final int filaCelda = camino[i][0]; //auxiliares para obtener los índices de las filas
                final int colCelda = camino[i][1]; //	y columnas que son destacadas por la animación

                // In local mode the path ends at cell (0,0).
                if (lep.esLocal & (filaCelda == 0 & colCelda == 0)) {
                    break;
                }
                // If row and column both changed, the mark is diagonal; if only the row changed,
                // vertical; if only the column changed, horizontal. From (2,3) to (3,3) is
                // vertical, code 2. A cell equal to the previous one draws nothing.
                if (filaCelda != filaAnt & colCelda != colAnt) {
                    this.pizarra2.dibujaLin2(1, filaCelda, colCelda); //"diagonal"
                }
                if (filaCelda != filaAnt & colCelda == colAnt) {
                    this.pizarra2.dibujaLin2(2, filaCelda, colCelda); //"vertical"
                }
                if (filaCelda == filaAnt & colCelda != colAnt) {
                    this.pizarra2.dibujaLin2(3, filaCelda, colCelda); //"horizontal"
                }
                filaAnt = filaCelda;
                colAnt = colCelda;

                if (camino[i][0] == longCadena1 & camino[i][1] == longCadena2) {
                    break;
                }
            }
            // Reset so that the next path again starts from (0,0).
            filaAnt = 0;
            colAnt = 0;
            lep.lista.sucesor(); //apunta al sucesor de la lista de alineamientos
        }
    }

    /**
     * These static offsets are shared by every Lienzo2 and are separate from those in Lienzo1.
     * Scaled by 3: (4, 2) gives 12 and 6.
     */
    public void updateOffsets(final int desplazX, final int desplazY) {
        xOffset = desplazX * 3;
        yOffset = desplazY * 3;
        repaint();
    }
}
