package lepa;

// ************************************************************************************
// Clase que implementa un nodo de una lista doblemente enlazada.
// ************************************************************************************
public class NodoDL {
    /**
     * tabla holds one path step per row, with [i][0] the row and [i][1] the column, as the Lienzo
     * classes read it.
     */
    public int tabla[][], total; //variables de cada nodo de la lista doblemente
    public boolean leido; //	enlazada. Se utiliza para construir el camino de alineamiento
    public NodoDL anterior, siguiente; //referencia a otro NodoDL de la lista doblemente enlazada

    /**
     * Sets only this node's own links; the caller must point the neighbours back at it. tabla
     * starts as tamanio rows of zeros, and a negative tamanio throws NegativeArraySizeException.
     */
    public NodoDL(final int tamanio, final NodoDL anterior, final NodoDL siguiente) { //constructor
        this.tabla = new int[tamanio][2]; //instancia el camino de alineamiento
        this.total = 0; //	y pone el total en 0
        this.leido = false;
        this.anterior = anterior; //inicializa las dos referencias
        this.siguiente = siguiente;
    }
}
