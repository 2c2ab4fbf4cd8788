/*
 * Pairs a segment string with a list that starts empty and is filled by later additions.
 */
package leha;

import java.util.ArrayList;

class Tupla {

	public String segmento;

	public ArrayList lista;

	Tupla(String segmento) {
		this.segmento = segmento;
		lista = new ArrayList();
	}
}
