/*
 * Groups four int counters that start at zero, except ultimaPosMod, which starts at -2.
 */
package leha;

class TuplaTabla {
	
	int anterior;
	
	int actual;
	
	int ultimaPosMod;
	
	int numCoincidencias;
	
	TuplaTabla(){
		anterior = 0;
		actual = 0;
		ultimaPosMod=-2;
		numCoincidencias = 0;
	}
}
