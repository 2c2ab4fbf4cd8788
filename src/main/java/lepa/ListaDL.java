package lepa;

// ************************************************************************************
// Clase que modeliza una lista doblemente enlazada.
// Se utiliza para almacenar cada alineamiento que, a partir de un proceso de comparación,
//	se lee y dibuja en pantalla.
// ************************************************************************************
public class ListaDL {
    /**
     * ahora is the read cursor used by the get and actualizar methods. reponer, sucesor and
     * antecesor move it, and fin is true once it is null.
     */
    public NodoDL ahora = null; //puntero a una lista doblemente enlazada
    public NodoDL aux = null; //auxiliar para recorrer la lista
    public NodoDL primero = null, ultimo = null; //punteros para agregar y eliminar nodos
    public int longitud = 0; //longitud de cada lista doblemente enlazada

    /**
     * Inserts before nodo. On an empty list nodo is ignored, and a null nodo appends at the end.
     * nodo must belong to this list, or the links and longitud stop matching the list.
     */
    public void agregarAntes(final int tamanio, final NodoDL nodo) { //agrega un nuevo nodo
        if (this.longitud == 0) { //si la lista está vacía
            this.primero = new NodoDL(tamanio, null, null); //instancia la lista vacía
            this.ultimo = this.primero;
        } else {
            if (nodo == null) { //agrega al final si el nodo es nulo
                final NodoDL nuevo = new NodoDL(tamanio, this.ultimo, null);
                this.ultimo.siguiente = nuevo;
                this.ultimo = nuevo;
            } else {
                if (nodo == this.primero) { //agrega al principio de la lista
                    final NodoDL nuevo = new NodoDL(tamanio, null, this.primero);
                    this.primero.anterior = nuevo;
                    this.primero = nuevo;
                } else { //agrega en cualquier otro lugar
                    final NodoDL nuevo = new NodoDL(tamanio, nodo.anterior, nodo);
                    nodo.anterior.siguiente = nuevo;
                    nodo.anterior = nuevo;
                }
            }
        }
        this.longitud++; //en todos los casos incrementa la longitud de la lista
    }

    /**
     * Inserts after nodo. A null nodo or the last node appends at the end. The same rules as
     * agregarAntes apply.
     */
    public void agregarDespues(final int tamanio, final NodoDL nodo) { //agrega un nuevo nodo
        if (this.longitud == 0) { //si la lista está vacía
            this.primero = new NodoDL(tamanio, null, null); //instancia la lista vacía
            this.ultimo = this.primero;
        } else {
            if (nodo == null || nodo == this.ultimo) { //agrega al final si el nodo es nulo
                final NodoDL nuevo = new NodoDL(tamanio, this.ultimo, null); //o si el
                this.ultimo.siguiente = nuevo; //	nodo es el último de la lista
                this.ultimo = nuevo;
            } else { //agrega en cualquier otro lugar
                final NodoDL nuevo = new NodoDL(tamanio, nodo, nodo.siguiente);
                nodo.siguiente.anterior = nuevo;
                nodo.siguiente = nuevo;
            }
        }
        this.longitud++; //en todos los casos incrementa la longitud de la lista
    }

    /**
     * Must be called only on a non-empty list with a node of it. When primero equals ultimo the
     * list is emptied, whatever nodo is. ahora and aux are not moved, so a cursor on the removed
     * node still follows that node's old siguiente.
     */
    public void borrar(final NodoDL nodo) {
        if (this.primero == this.ultimo) { //la lista tiene un solo nodo
            this.primero = null;
            this.ultimo = null;
        } else {
            if (nodo == this.primero) { //el nodo está al principio de la lista
                this.primero.siguiente.anterior = null;
                this.primero = this.primero.siguiente;
            } else {
                if (nodo == this.ultimo) { //el nodo está al final de la lista
                    this.ultimo.anterior.siguiente = null;
                    this.ultimo = this.ultimo.anterior;
                } else { //el nodo está en cualquier otro lugar
                    nodo.anterior.siguiente = nodo.siguiente;
                    nodo.siguiente.anterior = nodo.anterior;
                }
            }
        }
        this.longitud--; //en todos los casos decrementa la longitud de la lista
    }

    /**
     * The actualizar methods do nothing when the cursor is past the end.
     */
    public void actualizarCamino(final int camino[][]) {
        if (this.ahora != null) {
            this.ahora.tabla = camino; //actualiza el camino
        }
    }

    public void actualizarTotal(final int suma) {
        if (this.ahora != null) {
            this.ahora.total = suma; //actualiza la suma del camino obtenido
        }
    }

    public void actualizarLeido(final boolean leido) {
        if (this.ahora != null) {
            this.ahora.leido = leido; //indica si se ha leido el alineamiento
        }
    }

    /**
     * Tests primero, not longitud.
     */
    public boolean vacia() { //indica si la lista está vacía
        return (this.primero == null);
    }

    /**
     * The get methods need the cursor on a node, that is, fin() false.
     */
    public int[][] getCamino() { //obtiene el camino del nodo actual
        return (this.ahora.tabla);
    }

    public int getTotal() { //retorna el total del nodo actual
        return (this.ahora.total);
    }

    public boolean getLeido() { //indica si el nodo actual ha sido leído
        return (this.ahora.leido);
    }

    public boolean fin() { //si la lista está al final
        return (this.ahora == null);
    }

    /**
     * On an empty list this leaves ahora null, so fin() is true at once.
     */
    public void reponer() { //sitúa el objeto ahora en el primer nodo
        this.ahora = this.primero;
    }

    public void sucesor() { //recorre la lista doblemente enlazada
        this.ahora = this.ahora.siguiente;
    }

    public void antecesor() { //recorre la lista de manera inversa
        this.ahora = this.ahora.anterior;
    }

    /**
     * Saving ahora here and restoring it with ahoraIgualAux lets a walk return to a remembered
     * node.
     */
    public void auxIgualAhora() //accesor para auxiliar de ahora
    {
        this.aux = this.ahora;
    }

    public void ahoraIgualAux() //accesor para ahora de auxiliar
    {
        this.ahora = this.aux;
    }
}
