/*
 * Parses text holding one or more sequences of a, c, g, t and '-' in either case, separated by
 * whitespace or control characters, and lays them out as a character grid padded with '-' to the
 * longest length. inicialitzaCluster must run before the grid or profiles are read; it leaves
 * resultat 0 on success, 1 when there is nothing to parse and 2 on a bad character, whose 1-based
 * position posicioError returns. The grid is transposed: row i holds the i-th character of every
 * sequence, and getPerfil returns one such row as a Perfil.
 */
package leca;


public class Cluster
{
	private String cadena;
	
	/**
	 * Indexed by column then sequence; stays null when parsing fails.
	 */
	private char[][] matriu;
	
	private String[] cadena_clusters;
	
	private int numPerfils; 
	
	private int numSequencies; 
	
	private int resultat;
	
	private int posicio;
	
	public Cluster( String valors )
	{
		cadena = valors;
		resultat = 0;
		posicio = 0;
	}
	
	public void inicialitzaCluster()
	{
		// trim removes the same characters caracterSeparador treats as separators, codes up to
		// space, so leading or trailing separators add no sequence.
		if( cadena.trim().length() > 0 )
			calculaMatriu( cadena.trim() );
		else
			resultat = 1;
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
	
	
	/**
	 * An index outside 0 to numPerfils-1 yields a Perfil of an empty string.
	 */
	public Perfil getPerfil( int perfil )
	{
		String c = new String();
		if( perfil >= 0 && perfil < numPerfils ) 
			for( int i=0; i<numSequencies; i++ )
				c += matriu[perfil][i];
		return new Perfil( c );
	}
	
	
	private void calculaMatriu( String valors )
	{
		if( normalitzaCadena( valors ) )
		{
			normalitzaCluster();
			
			if( numSequencies > 0 )
			{
				matriu = new char[numPerfils][numSequencies];
				for( int i=0; i<numPerfils; i++ )
				{
					for( int j=0; j<numSequencies; j++ )
					{
						matriu[i][j] = cadena_clusters[j].charAt( i );
					}
				}
			}
			else
			{
				resultat = 1;
			}
		}		
	}	
	
	
	private boolean caracterCorrecte( char caracter )
	{
		return (	caracter == 'a' ||
					caracter == 'c' ||
					caracter == 'g' ||
					caracter == 't' ||
					caracter == '-' ||
					caracter == 'A' ||
					caracter == 'C' ||
					caracter == 'G' ||
					caracter == 'T');
	}
	
	
	private boolean caracterSeparador( char caracter )
	{
		// Space, tab, newline and every other code up to 32 count as separators.
		return caracter <= 32;
	}
	
	
	/**
	 * Keeps the valid characters and collapses each run of separators after a sequence into one
	 * space while counting sequences: "ac  gt" becomes "ac gt" with two. A bad character does not
	 * stop the scan, so posicio ends at the last one found and the result is false.
	 */
	private boolean normalitzaCadena( String valors )
	{
		int 		comptador = 0;
		int 		dins = 0;
		boolean 	correcte = true;
		String 		normalitzada;
		
		normalitzada = new String();
		for( int i=0; i<valors.length(); i++ )
		{
			if( caracterCorrecte( valors.charAt( i ) ) )
			{
				normalitzada += valors.charAt( i );
				dins = 1;
			}
			else if( !caracterSeparador( valors.charAt( i ) ) )
			{
				this.resultat = 2;
				posicio = i + 1;
				correcte = false;
			}
			else
			{
				if( dins != 0 )
				{
					normalitzada += ' ';
					comptador++;
				}
				dins = 0;
			}
		}
		if( normalitzada.length() > 0 )
			comptador++;
		
		numSequencies = comptador;	
		cadena = normalitzada;
		return correcte;
	}
	
	
	/**
	 * Splits cadena at its single spaces, trimming the leading space of each piece, then pads each
	 * to the longest: "acg ta" gives acg and ta-, so numPerfils is 3 and matriu later holds a,t
	 * then c,a then g,-.
	 */
	private void normalitzaCluster()
	{
		int inici = 0, fi = 0, comptador = 0, longitud = 0, maxim = 0;
		this.cadena_clusters = new String[numSequencies];
		
		if( numSequencies > 1 )
		{
			for( fi=0; fi<cadena.length(); fi++ )
			{
				
				if( caracterSeparador( cadena.charAt( fi ) ) )
				{
					cadena_clusters[comptador] = cadena.substring( inici, fi ).trim();
					longitud = cadena_clusters[comptador].length();
					if( longitud > maxim )
						maxim = longitud;
					inici = fi;
					comptador ++;
				}
			}
			
			cadena_clusters[comptador] = cadena.substring( inici, fi ).trim();
			longitud = cadena_clusters[comptador].length();
			if( longitud > maxim )
				maxim = longitud;
			
			// Omple amb guions les seqüències més curtes fins a la longitud màxima
			for( int i=0; i<cadena_clusters.length; i++ )
			{
				if( cadena_clusters[i].length() < maxim )
				{
					int k = maxim - cadena_clusters[i].length();
					
					for( int j=0; j<k; j++ )
						cadena_clusters[i] += "-";
				}
			}
			numPerfils = maxim;
		}
		else
		{
			cadena_clusters[0] = cadena;
			numPerfils = cadena.length();
		}
	}
}
