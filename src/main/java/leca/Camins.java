/*
 * Stores the cells of a scoring grid as NodeCamins in a singly linked list in the order they are
 * added and links each node to up to three parents, left, above and upper-left, plus the matching
 * children, so the traceback routes form a graph ending at the last node added. afegir wires those
 * links through two cursors into the previous row, so the links rely on cells being added row
 * after row, left to right. caminsOptims then walks that graph back from the last node to 0,0,
 * gathers every route into a Llista, marks each step in the associated Matriu and returns the
 * alignments as HTML tables. associaAmb must be called before caminsOptims.
 */
package leca;


public class Camins
{
	private NodeCamins primer = null;
	
	private NodeCamins ultim = null;
	
	/**
	 * While a row is being added this points at the node diagonally up-left of the next cell; the
	 * traversal methods reuse it as their position.
	 */
	private NodeCamins actual = null;
	
	/**
	 * First node of the previous row; a column 0 cell is linked below it and then takes its place.
	 */
	private NodeCamins punt_aux;
	
	private NodeCamins punt_interes;
	
	/**
	 * Cleared once the recursive walk reaches 0,0, so the next node appended starts a new route.
	 */
	private boolean cami_trobat;
	
	private int longitud = 0;
	
	private int max_horitzontal;
	
	private int max_vertical;
	
	private int num_camins;
	
	private Llista l;
	
	private Matriu matriu;
	
	
	public Camins( int max_vertical, int max_horitzontal )
	{
		this.max_vertical = max_vertical;
		this.max_horitzontal = max_horitzontal;
		cami_trobat = true;
		num_camins = 0;
	}
	
	
	/**
	 * Linear scan along the list; returns null when no node has that row and column.
	 */
	public NodeCamins buscar( int fila, int columna )
	{
		NodeCamins p = primer;
		while( p != null && ( p.getFila() != fila || p.getColumna() != columna ) )
			p = p.getSeguent();
		return p;
	}
	
	
	
	public boolean fi()
	{
		return( actual == null );
	}
	
	
	/**
	 * Wires the new node by the type NodeCamins works out for it: 0 links only left, 1 only above,
	 * 2 only diagonal, 3 diagonal and left, 4 above and left, 5 diagonal and above, 6 all three.
	 * The left parent is ultim, the diagonal one is actual and the one above is taken as actual's
	 * successor in the list.
	 */
	public void afegir( int fila, int columna, String codi, int valor, String[] perfils )
	{
		NodeCamins n = new NodeCamins( fila, columna, codi, valor, perfils );
		n.setMax( max_vertical, max_horitzontal );		
		
		
		// The first node starts the list and every cursor.
		if( longitud == 0 )
		{
			primer = n;
			primer.setSeguent( null );
			primer.setPareHoritzontal( null );
			primer.setPareVertical( null );
			primer.setPareDiagonal( null );
			primer.setFillDiagonal( null );
			primer.setFillHoritzontal( null );
			primer.setFillVertical( null );
			ultim = primer;
			actual = primer;
			punt_aux = primer;
			longitud++;
		}
		else
		{
			switch( n.getTipus() )
			{
				case 0:	n.setPareHoritzontal( ultim );
						
						if( columna != max_horitzontal )
							ultim.setFillHoritzontal( n );

						n.setPareVertical( null );
						n.setPareDiagonal( null );
						n.setSeguent( null );
						ultim.setSeguent( n );
						ultim = n;
						longitud++;
						break;
						
				// A column 0 cell opens a new row: actual moves to the start of the previous row
				// and the new node becomes punt_aux for the row after.
				case 1:	if( columna == 0 )
						{
							actual = punt_aux;
							n.setPareVertical( punt_aux );
							punt_aux.setFillVertical( n );
						}
						else
						{
							NodeCamins aux = actual.getSeguent();
							n.setPareVertical( aux );
							aux.setFillVertical( n );
						}
						n.setPareHoritzontal( null );
						n.setPareDiagonal( null );
						n.setSeguent( null );
						ultim.setSeguent( n );
						ultim = n;
						
						if( columna == 0 )
							punt_aux = n;
						
						longitud++;
						break;
						
				case 2:	n.setPareHoritzontal( null );
						n.setPareVertical( null );
						n.setPareDiagonal( actual );
						actual.setFillDiagonal( n );
						n.setSeguent( null );
						ultim.setSeguent( n );
						ultim = n;
						longitud++;
						break;
										
				case 3:	n.setPareDiagonal( actual );
						actual.setFillDiagonal( n );
						n.setPareHoritzontal( ultim );
						ultim.setFillHoritzontal( n );
						n.setPareVertical( null );
						n.setSeguent( null );
						ultim.setSeguent( n );
						ultim = n;
						longitud++;
						break;
						
				case 4:	NodeCamins aux = actual.getSeguent();
						n.setPareVertical( aux );
						aux.setFillVertical( n );
						n.setPareHoritzontal( ultim );
						ultim.setFillHoritzontal( n );
						n.setPareDiagonal( null );
						n.setSeguent( null );
						ultim.setSeguent( n );
						ultim = n;
						longitud++;
						break;
						
				case 5: n.setPareDiagonal( actual );
						actual.setFillDiagonal( n );
						aux = actual.getSeguent();
						n.setPareHoritzontal( null );
						n.setPareVertical( aux );
						aux.setFillVertical( n );
						n.setSeguent( null );
						ultim.setSeguent( n );
						ultim = n;
						longitud++;
						break;
						
				case 6:	n.setPareDiagonal( actual );
						actual.setFillDiagonal( n );
						aux = actual.getSeguent();
						n.setPareVertical( aux );
						aux.setFillVertical( n );
						n.setPareHoritzontal( ultim );
						ultim.setFillHoritzontal( n );
						n.setSeguent( null );
						ultim.setSeguent( n );
						ultim = n;
						longitud++;
						break;
			}
			
			// After each cell away from row 0 and column 0, actual steps one node forward so it
			// stays diagonal to the next cell; for example after adding 1,1 it moves from 0,0 to
			// 0,1, the diagonal of 1,2. Through row 0 it stays on primer.
			if( fila != 0 && columna != 0 )
			{
				if( actual.getSeguent() != null )
					actual = actual.getSeguent();
			}
		}
	}
	
	
	public void inicialitzarRecorregut()
	{
		actual = primer;
	}
	
	
	/**
	 * Calling this once fi is true throws NullPointerException, since actual is null.
	 */
	public NodeCamins avancar()
	{
		actual = actual.getSeguent();
		return actual;
	}
	
	
	public NodeCamins primer()
	{
		return primer;
	}
	
	
	public void associaAmb( Matriu matriu )
	{
		this.matriu = matriu;
	}
	
	
	/**
	 * First fills l with the depth-first walk from ultim, then reworks it: at each node flagged
	 * esZero that is not the last, the nodes from the point of interest up to the next node's
	 * row,column are inserted through afegirAbans. When the node just before that match is also
	 * flagged esZero, corregeixNode is applied there first and the current pair is read again.
	 */
	public String caminsOptims()
	{
		l = new Llista();
		caminsOptims( ultim );
		l.inicialitzarRecorregut();
		while( !l.fi() )
		{
			if ( l.getActual().getValor().esZero() && l.getActual() != l.getUltim() )
			{
				NodeLlista a = l.getActual();
				l.avancar();
				NodeCamins n = l.getActual().getValor();
				if( !n.esUltim() )
				{
					NodeLlista b = l.getPuntInteres();
					while ( l.getPuntInteres().getValor().getFilaColumna().compareTo( n.getFilaColumna() ) != 0 )
						l.avancarPuntInteres();
					if( l.getPuntInteres().getAnterior() != null && l.getPuntInteres().getAnterior().getValor().esZero() )
					{
						l.corregeixNode( l.getPuntInteres() );	
						l.setPuntInteres( b );
						a = l.getActual();
						l.avancar();
						n = l.getActual().getValor();
					}
					else
						l.setPuntInteres( b );
					
					while ( l.getPuntInteres().getValor().getFilaColumna().compareTo( n.getFilaColumna() ) != 0 )
					{
						l.afegirAbans( l.getPuntInteres().getValor() );
						l.avancarPuntInteres();
					}
					l.setPuntInteres( a.getSeguent() );
				}
				else
					l.setPuntInteres( a.getSeguent() );
			}

			l.avancar();
		}
		
		// Second pass: the list is read backwards and each pair of consecutive nodes gives one
		// alignment column. With f rows and co columns from a to b, 1,0 puts b's first profile
		// over gaps, 0,1 puts gaps over its second profile and 1,1 shows both, each marking the
		// two cells in matriu with a pair of codes. Columns alternate two shades by k, and a node
		// flagged esUltim closes the current table, numbered by pos.
		String resultat = new String(), taula = new String(), l1 = new String(), l2 = new String();
		String c1[] = { "#FFFF00", "#FFCC00" };
		String c2[] = { "#00FF00", "#00BB00" };
		int k = 0;
		l.inicialitzarRecorregutInvers();
		int pos = 1;
		while( !l.inici() )
		{
			NodeLlista a = l.getActual();
			NodeLlista b = l.getActual().getAnterior();
				
			int f = b.getValor().getFila() - a.getValor().getFila();
			int co = b.getValor().getColumna() - a.getValor().getColumna();
			
			if( f == 1 && co == 0 )
			{
				matriu.setCamiOptim( b.getValor().getFila(), b.getValor().getColumna(), 5 );
				matriu.setCamiOptim( a.getValor().getFila(), a.getValor().getColumna(), 2 );
				l1 += "<td align=center bgcolor="+c1[k%2]+">"+posaSalts( b.getValor().getPerfils()[0] )+"</td>";
				String s = posaGaps( b.getValor().getPerfils()[1].length() );
				l2 += "<td align=center bgcolor="+c2[k%2]+">" + s + "</td>";
			}
			else if( f == 0 && co == 1 )
			{
				matriu.setCamiOptim( b.getValor().getFila(), b.getValor().getColumna(), 4 );
				matriu.setCamiOptim( a.getValor().getFila(), a.getValor().getColumna(), 1 );
				String s = posaGaps( b.getValor().getPerfils()[0].length() );
				l1 += "<td align=center bgcolor="+c1[k%2]+">" + s + "</td>";
				l2 += "<td align=center bgcolor="+c2[k%2]+">"+posaSalts( b.getValor().getPerfils()[1] )+"</td>";
			}
			else if( f == 1 && co == 1 )
			{
				matriu.setCamiOptim( b.getValor().getFila(), b.getValor().getColumna(), 3 );
				matriu.setCamiOptim( a.getValor().getFila(), a.getValor().getColumna(), 0 );
				l1 += "<td align=center bgcolor="+c1[k%2]+">" + posaSalts( b.getValor().getPerfils()[0] ) +"</td>";
				l2 += "<td align=center bgcolor="+c2[k%2]+">" + posaSalts( b.getValor().getPerfils()[1] ) +"</td>";
			}
			k++;
			if( b.getValor().esUltim() )
			{
				taula = taula + "<tr align=center>" + l1.toUpperCase() + "</tr><tr align=center>" + l2.toUpperCase() + "</tr>";
				resultat += "<font><p>   " + matriu.getIdioma().getAlineamentTeValor( pos, b.getValor().getValorNumeric() ) + "</font><table border=0 cellspacing=3 cellpadding=3>" + taula + "</table></p>";
				taula = "";
				l1 = "";
				l2 = "";
				pos++;
			}
			l.retrocedir();
		}
		return resultat;
	}
	
	/**
	 * Depth-first walk from v through its diagonal, vertical and horizontal parents in that order,
	 * appending v to l on every way it is reached from ultim. Reaching 0,0 counts a route and
	 * clears cami_trobat, so the next node visited is appended after its vertical child, or else
	 * its horizontal child.
	 */
	private void caminsOptims( NodeCamins v )
	{
		if ( v != null )
		{
			if( cami_trobat == false )
			{
				if( v.getFillVertical() != null )
					l.afegir( v.getFillVertical() );
				else if( v.getFillHoritzontal() != null )	
					l.afegir( v.getFillHoritzontal() );	
				l.afegir( v );
				cami_trobat = true;
			}
			else
				l.afegir( v );
				
			caminsOptims( v.getPareDiagonal() );
			caminsOptims( v.getPareVertical() );
			caminsOptims( v.getPareHoritzontal() );
			if( v.getFilaColumna().compareTo( "0,0" ) == 0 )
			{
				num_camins ++;
				cami_trobat = false;
			}
		}
	}
	
	/**
	 * Stacks the characters of s with <br> between them, so "acg" becomes a<br>c<br>g; s must be
	 * non-empty because its last character is read after the loop.
	 */
	private String posaSalts( String s )
	{
		String salts = new String();
		char[] cad = s.toCharArray();
		int i;
		for( i=0; i< cad.length-1; i++ )
		{
			salts += cad[i];
			salts += "<br>";
		}
		salts += cad[i];
		
		return salts;
	}
	
	/**
	 * Builds i dashes separated by <br>, as tall as posaSalts makes a profile of length i; 3 gives
	 * -<br>-<br>-, and 0 or less still gives one dash.
	 */
	private String posaGaps( int i )
	{
		String salts = new String();
		
		for( int k=0; k<i-1; k++ )
		{
			salts += "-<br>";
		}
		salts += "-";
		
		return salts;
	}
}
