/**
 * Parses text holding several DNA sequences into an alignment matrix. inicialitzaCluster must be
 * called first. After that, resultat() is 0 on success, 1 for blank input, or 2 for any character
 * other than a, c, g, t or '-' in either case. In the last case, posicioError() gives the 1-based
 * position of the last such character in the trimmed text. Sequences are split on any character up
 * to the space, padded with '-' to the longest, and stored column by column, so getPerfil returns
 * one column. For example, "ACG  TA" gives ACG and TA-, three columns, and getPerfil(2) is "G-".
 */
public class ClusterAl
{
	private String cadena;
	private char[][] matriu;
	private String[] cadena_clusters;
	private int numPerfils;
	private int numSequencies;
	private int resultat;
	private int posicio;
	 
	public ClusterAl(String cadena)
	{
		this.cadena=cadena;
		resultat=0;
		posicio=0;
	}
		
	public void inicialitzaCluster()
	{
		if(cadena.trim().length()>0)
		{
			calculaMatriu(cadena.trim());
		}
		else resultat=1;
	}	
	
	public String getCadena()
	{
		return cadena;
	}
	
	public char[][] getMatriu()
	{
		return matriu;
	}
	
	public int getNumPerfils()
	{
		return numPerfils;
	}
	
	public int resultat()
	{
		return resultat;
	}
	
	public int posicioError()
	{
		return posicio;
	}
	
	// el paràmetre va de 0 a numPerfils-1
	public Perfil getPerfil(int pos)
	{
		String cad=new String();
		// A position out of range gives an empty Perfil instead of failing.
		if((pos<0)||(pos>=numPerfils)) return new Perfil(cad);
		for(int i=0;i<numSequencies;i++)
		{
			cad+=matriu[pos][i];
		}
		return new Perfil(cad);
	}
	
	private void calculaMatriu(String entrada)
	{
		if(normalitzaCadena(entrada)) 
		{
			normalitzaCluster();
			// omplim la matriu	
			if(numSequencies>0)
			{
				// Indexed [column][sequence], the transpose of cadena_clusters.
				matriu=new char[numPerfils][numSequencies];
				for(int i=0;i<numPerfils;i++)
					for(int j=0;j<numSequencies;j++)
						matriu[i][j]=cadena_clusters[j].charAt(i);	
			}
			else resultat=1;
		}
	}
	
	private boolean caracterCorrecte(char c)
	{
		return  ((c=='a')||
			(c=='c')||
			(c=='g')||
			(c=='t')||
			(c=='-')||
			(c=='A')||
			(c=='C')||
			(c=='G')||
			(c=='T'));
	}
	
	private boolean caracterSeparador(char c)
	{
		return c<=' ';
	}
	
	private boolean normalitzaCadena(String entrada)
	{
		int numSeqs=0;
		boolean inSeq=false;
		boolean correcte=true;
		String resultat_normalitzacio=new String();
		for(int i=0;i<entrada.length();i++)
		{
			if(caracterCorrecte(entrada.charAt(i)))
			{
				resultat_normalitzacio+=entrada.charAt(i);
				inSeq=true;
			}
			else if(!caracterSeparador(entrada.charAt(i)))
			{
				resultat=2;
				posicio=i+1;
				correcte=false;
			}
			else
			{
				if(inSeq)
				{
					// Any run of separators becomes one space and ends one sequence, so "AC", then
					// spaces and a newline, then "GT" becomes "AC GT" with two sequences. The
					// input is trimmed, so the last sequence is counted after the loop.
					resultat_normalitzacio+=' ';
					numSeqs++;
				}
				inSeq=false;
			}
		}
		if(resultat_normalitzacio.length()>0) numSeqs++;
		numSequencies=numSeqs;
		cadena=resultat_normalitzacio;
		return correcte;
	}
	
	private void normalitzaCluster()
	{
		int posInicial=0;
		int posFinal;
		// Index of the sequence being cut; this.numSequencies is the total.
		int indexSeq=0;
		int maxLongitud=0;
		int longitud;
		int i;
		
		cadena_clusters=new String[this.numSequencies];
		if(this.numSequencies>1)
		{
			for(posFinal=0;posFinal<cadena.length();posFinal++)
			{
				if(caracterSeparador(cadena.charAt(posFinal)))
				{
					cadena_clusters[indexSeq]=cadena.substring(posInicial,posFinal).trim();
					longitud=cadena_clusters[indexSeq].length();
					if(longitud>maxLongitud) maxLongitud=longitud;
					// posInicial stays on the separator, so the next cut starts with a space that
					// trim() removes.
					posInicial=posFinal;
					indexSeq++;
				}
			}
			cadena_clusters[indexSeq]=cadena.substring(posInicial,posFinal).trim();
			longitud=cadena_clusters[indexSeq].length();
			if(longitud>maxLongitud) maxLongitud=longitud;
			// normalitzem
			for(i=0;i<cadena_clusters.length;i++)
				if(cadena_clusters[i].length()<maxLongitud)
				{
					int diferencia=maxLongitud-cadena_clusters[i].length();
					for(int j=0;j<diferencia;j++) cadena_clusters[i]=cadena_clusters[i]+"-";
				}
			numPerfils=maxLongitud;
		}
		else 
		{
			cadena_clusters[0]=cadena;
			numPerfils=cadena.length();
		}
		
	}
	
}
