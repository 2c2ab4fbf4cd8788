package leha;

/**
 * One TuplaTabla per diagonal of a maxX by maxY grid that can hold k cells.
 */
class matrizDeCoincidencias {
	private TuplaTabla[] tabla;

	/**
	 * Posicion central en las diagonales
	 */
	private int posCentral;

	matrizDeCoincidencias(int maxX, int maxY, int k) {

		// All maxX+maxY-1 diagonals minus the k-1 shortest at each end. For example, maxX=5,
		// maxY=4, k=3 gives 8-4 = 4. A negative count makes the allocation throw
		// NegativeArraySizeException.
		int maxDiagonales = (maxX + maxY - 1) - (2 * (k - 1));
		 // Reduces to maxY - k, which is 1 for the example above.
		 posCentral = (maxX - k)-(maxX - maxY);
		
		tabla = new TuplaTabla[maxDiagonales];
		
		for (int i = 0; i < maxDiagonales; i++) {
			tabla[i] = new TuplaTabla();
		}
	}

	/**
	 * Consultar posicion central en las diagonales
	 */
	public int consultarPosCentral() {
		return posCentral;
	}
	
	/**
	 * Consultar longitud de la tabla
	 */
	public int consultarLongTabla() {
		return tabla.length;
	}

	/**
	 * Consultar posicion anterior en una diagonal
	 * 
	 * @param posicionDeseada diagonal consultada
	 * @throws IndexOutOfBoundsException
	 */
	public int consultarPosAnterior(int posicionDeseada)
			throws IndexOutOfBoundsException {
		// There is no range check, so an index outside 0 to consultarLongTabla()-1 throws
		// ArrayIndexOutOfBoundsException.
		return tabla[posicionDeseada].anterior;
	}

	/**
	 * Consltar posicion actual en una diagonal
	 * 
	 * @param posicionDeseada diagonal consultada
	 * @throws IndexOutOfBoundsException
	 */
	public int consultarPosActual(int posicionDeseada)
			throws IndexOutOfBoundsException {
		return tabla[posicionDeseada].actual;
	}
	
	/**
	 * Consultar la última posicion modificada
	 * @param posicionDeseada diagonal consultada
	 * @throws IndexOutOfBoundsException
	 */
	public int consultarUltimaPosMod(int posicionDeseada)
			throws IndexOutOfBoundsException {
		return tabla[posicionDeseada].ultimaPosMod;
	}

	/**
	 * Consultar el numero de coincidencias de una diagonal
	 * @param posicionDeseada diagonal consultada
	 * @throws IndexOutOfBoundsException
	 */
	public int consultarNumCoincidencias(int posicionDeseada)
			throws IndexOutOfBoundsException {
		return tabla[posicionDeseada].numCoincidencias;
	}
	
	/**
	 * Modificar posicion anterior 
	 * @param posicionDeseada diagonal a modificar
	 * @param anterior nuevo valor
	 * @throws IndexOutOfBoundsException
	 */
	public void modificarPosAnterior(int posicionDeseada, int anterior)
			throws IndexOutOfBoundsException {
		tabla[posicionDeseada].anterior = anterior;
	}
	
	/**
	 * Incrementar posicion anterior
	 * @param posicionDeseada diagonal a modificar
	 * @throws IndexOutOfBoundsException
	 */
	public void incrementarPosAnterior(int posicionDeseada)
	throws IndexOutOfBoundsException {
		tabla[posicionDeseada].anterior++;
	}
	
	/**
	 * Sumar al numero de coincidencias
	 * @param posicionDeseada diagonal a modificar
	 * @param numCoincidencias cantidad a sumar
	 * @throws IndexOutOfBoundsException
	 */
	public void modificarNumCoincidencias(int posicionDeseada, int numCoincidencias)
			throws IndexOutOfBoundsException {
		// Adds to the stored count rather than replacing it.
		tabla[posicionDeseada].numCoincidencias = tabla[posicionDeseada].numCoincidencias+numCoincidencias;
	}

	/**
	 * Modificar posicion actual: pasa a valer la anterior si esta es mayor
	 * @param posicionDeseada diagonal a modificar
	 * @throws IndexOutOfBoundsException
	 */
	public void modificarPosActual(int posicionDeseada)
			throws IndexOutOfBoundsException {
		// actual only ever grows, keeping the largest anterior seen.
		if(tabla[posicionDeseada].actual<tabla[posicionDeseada].anterior){
			tabla[posicionDeseada].actual = tabla[posicionDeseada].anterior;
		}
	}
	
	/**
	 * Modificar ultima posición modificada
	 * @param posicionDeseada diagonal a modificar
	 * @param ultimaPosMod nuevo valor
	 * @throws IndexOutOfBoundsException
	 */
	public void modificarUltimaPosMod(int posicionDeseada, int ultimaPosMod)
	throws IndexOutOfBoundsException {
		tabla[posicionDeseada].ultimaPosMod = ultimaPosMod;
	}


}
