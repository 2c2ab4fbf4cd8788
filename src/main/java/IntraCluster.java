/**
 * Sums scores over every unordered pair of characters in one string, using the values of an
 * attached profile.
 */
public class IntraCluster {
	
	private String cadena;
	private Perfil perfil;
	
	public IntraCluster(String cadena){
		this.cadena=cadena;
		this.perfil=null;
	}
	
	public void associaAmb(Perfil perfil) {
		this.perfil=perfil;
	}
	
	/**
	 * associaAmb must run first: while perfil is still null, any string of two or more characters
	 * throws NullPointerException.
	 */
	public int getValor() {
		int valor=0;
		char[] c=cadena.toLowerCase().toCharArray();
		
		for(int i=0;i<c.length-1;i++){
			for(int j=i+1;j<c.length;j++){
				valor+=comparaValors(c[i],c[j]);
			}
		}
		return valor;
	}
	
	private int comparaValors(char c1,char c2) {
		int valor=0;
		
		if (c1=='-' && c2=='-') {
			valor=perfil.getDobleGap();
		}
		else if((c1=='-' && c2!='-') || (c1!='-' && c2=='-')) {
			valor=perfil.getGap();
		}
		else if(c1==c2) {
			valor=perfil.getMatch();
		}
		else {
			valor=perfil.getMissMatch();
		}
		
		return valor;
		
	}

}
