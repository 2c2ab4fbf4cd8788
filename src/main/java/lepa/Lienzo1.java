package lepa;

import java.awt.Canvas;
import java.awt.Graphics;

// ************************************************************************************
// Clase que hereda de un objeto Canvas para crear un objeto Lienzo, utilizado para colocar
//	algunos objetos gráficos del programa.
// ************************************************************************************
public class Lienzo1 extends Canvas {

    //los valores de longCadena son obtenidos de la caja de entrada de datos
    private static int longCadena1, longCadena2; //longitud de las cadenas

    private int fila, columna, marca; //índices auxiliares para el cálculo y dibujo sucesivo
    private int numLinea; //almacena el número de la línea anterior que se está
    //	dibujando
    private int valorComp; //usada para almacenar cada puntuación de cálculo obtenida sucesivamente
    private Pizarra1 pizarra1; //objeto que realiza todos los dibujos de los procesos de cálculo
    private Graphics grafico; //variable gráfica que permite dibujar en pantalla
    private Lepa lep; //instancia del objeto principal Lepa

    public static int xOffset = 0; //desplazamientos de dibujo
    public static int yOffset = 0;
    
    /**
     * Runs on every repaint. caja has to come first because it recomputes the string lengths and
     * replaces pizarra1, and the two later steps use both. resultadoGrafico can run while
     * calculado is false; it then relies on the pizarra1 and lengths left by an earlier paint.
     */
    public void paint(final Graphics grafico) {//redefinidura del método paint() del objeto Canvas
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
        this.lep = lep; //asocia con el objeto inicial "lep"
    }

    void caja(final Graphics grafico) {
        longCadena1 = lep.Cad1.toCharArray().length; //obtiene la longitud (toCharArray()) de las
        longCadena2 = lep.Cad2.toCharArray().length; //	cadenas de entrada

        this.pizarra1 = new Pizarra1(grafico, lep.matriz, lep.Cad1, lep.Cad2); //instancia el
        //	objeto pizarra1 con sus parámetros correspondientes
        this.pizarra1.dibujaCaja();
    }

    /**
     * Draws the table one anti-diagonal at a time. Line n holds the cells whose row plus column
     * equals n + 1, walked from bottom-left to top-right. With lengths 2 and 3 the lines are
     * (1,1); (2,1),(1,2); (2,2),(1,3); (2,3). Rows and columns start at 1, so row 0 and column 0
     * are never visited here.
     */
    void procesoGrafico(final Graphics grafico) {
        int desplazo = 1;
        this.numLinea = 1;

        while (true) {
            this.fila = this.numLinea;

            // Once a line would start below the last row, it starts on that row instead, and its
            // first column moves one step right per line.
            if (this.fila > longCadena1) {
                this.fila = longCadena1;
                desplazo++;
            }
            this.columna = desplazo;
            do {

                this.valorComp = lep.matriz[this.fila][this.columna].valor;
                this.pizarra1.dibujaNum(this.valorComp, this.fila, this.columna, grafico);

                // A line ends at column numLinea, where the row has come down to 1, or at the last
                // column.
                if (this.columna == this.numLinea | this.columna == longCadena2) {

                    if ((this.fila == longCadena1) & (this.columna == longCadena2)) {
                        return; //sale del método si se alcanza la última celda de la tabla
                    }
                    // With siLinea, drawing stops after line nLinea. With siCompletar it goes on
                    // until the last cell.
                    if (lep.siLinea & this.numLinea == lep.nLinea) {
                        return;
                    }
                    if (this.numLinea < lep.nLinea | lep.siCompletar) {
                        this.numLinea++;
                    }
                    break; //se sale de este do-while
                }
                // Keeps the row at 1 or more; on a line the row reaches 1 only at its final cell.
                if (this.fila > 1) {
                    this.fila--;
                }
                this.columna++;
            } while (true);
        }//final de while(true)
    }

    /**
     * Draws the cell values of every path in lep.lista, starting from its first node. This moves
     * the list's shared cursor and leaves it past the last node.
     */
    void resultadoGrafico(final Graphics grafico) {
        final int tablaAux[][] = new int[longCadena1 + longCadena2][2];

        lep.lista.reponer();
        while (!lep.lista.fin()) {
            final int camino[][] = lep.lista.getCamino();

            for (int i = 0; i < camino.length; i++) {
                final int filaCelda = camino[i][0];
                final int columnaCelda = camino[i][1];

                this.valorComp = lep.matriz[filaCelda][columnaCelda].valor;

                // In local mode zero cells are not drawn, and a zero after the first cell ends the
                // path.
                if (!(lep.esLocal & this.valorComp == 0)) {
                    this.pizarra1.dibujaNum2(this.valorComp, filaCelda, columnaCelda, grafico);
                }
                if (camino[i][0] == longCadena1 & camino[i][1] == longCadena2) {
                    break;
                }
                if (lep.esLocal & (this.valorComp == 0 & i > 0)) {
                    break;
                }
            }
            lep.lista.sucesor();
        }
    }//fin del método resultadoGrafico()

    /**
     * The offsets are static, so every Lienzo1 shares them. They are scaled by 3, so (4, 2) gives
     * 12 and 6.
     */
    public void updateOffsets(final int desplazX, final int desplazY) {
        xOffset = desplazX * 3;
        yOffset = desplazY * 3;
        repaint();
    }
}
