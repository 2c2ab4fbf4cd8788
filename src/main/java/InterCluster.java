/**
 * Scores one profile either against another profile or against a number of gap columns. The gap,
 * double-gap, match and mismatch values always come from the first profile.
 */
public class InterCluster {

	private Perfil perfil1;
	private Perfil perfil2;
	
	private int numGaps;
	
	public InterCluster(Perfil perfil1,Perfil perfil2){
		this.perfil1=perfil1;
		this.perfil2=perfil2;
	}
	
	public InterCluster(Perfil perfil1,int numGaps){
		this.perfil1=perfil1;
		this.perfil2=null;
		this.numGaps=numGaps;
	}
	
	public int getValor() {
		int valor=0;
		int numGapsAux=0;
		
		// The one-profile constructor takes this branch. For example, profile "AC-" with numGaps 2
		// gives 2*2*gap + 1*2*dobleGap.
		if(perfil2==null || numGaps>0){
			for(int i=0;i<perfil1.getPerfil().length();i++){
				if(perfil1.getPerfil().charAt(i)=='-') numGapsAux++;
			}
			valor=	(perfil1.getPerfil().length()-numGapsAux)*numGaps*perfil1.getGap() +
					numGapsAux*numGaps*perfil1.getDobleGap();
		}
		else{
			char[] perf1=perfil1.getPerfil().toLowerCase().toCharArray();
			char[] perf2=perfil2.getPerfil().toLowerCase().toCharArray();
		
			// Compares every lower-cased character of one profile with every character of the
			// other, so "ag" against "A" scores match plus missMatch.
			for(int i=0;i<perfil1.getPerfil().length();i++){
				for(int j=0;j<perfil2.getPerfil().length();j++){
					valor+=comparaValors(perf1[i],perf2[j]);
				}
			}
		}	
		
		return valor;
	}
	
	private int comparaValors(char c1,char c2) {
		int valor=0;
		
		if (c1=='-' && c2=='-') {
			valor=perfil1.getDobleGap();
		}
		else if((c1=='-' && c2!='-') || (c1!='-' && c2=='-')) {
			valor=perfil1.getGap();
		}
		else if(c1==c2) {
			valor=perfil1.getMatch();
		}
		else {
			valor=perfil1.getMissMatch();
		}
		
		return valor;
		
	}
}
