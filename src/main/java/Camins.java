/*
 * Keeps the cells of a path grid as a singly linked list in insertion order. Each NodeCamins is
 * also linked to its diagonal, vertical and horizontal parents and children. afegir must be called
 * row by row, column 0 first, because it finds a new node's parents through the cursor actual,
 * which trails one row behind, and through punt_aux. caminsOptims then walks back from the last
 * node added to cell 0,0 along every parent link and flattens the paths into a Llista. It reads
 * that list backwards to build one aligned string per sequence. The same cursor actual also drives
 * the fi/avancar traversal.
 */
import leca.NodeCamins;
import leca.NodeLlista;

/**
 * Camins.java
 *
 * Cami de les possiblitats optimes.
 *
 */

public class Camins
{

	private NodeCamins primer;
	private NodeCamins ultim;
	/**
	 * Shared by building and traversal. While afegir runs, it is the node one row up and one
	 * column left of the next cell, so actual.getSeguent() is the cell straight above.
	 */
	private NodeCamins actual;
	/**
	 * First node of the current row; afegir restarts actual here when the next row begins.
	 */
	private NodeCamins punt_aux;
	private NodeCamins punt_interes;
	private boolean cami_trobat;
	private int longitud;
	private int max_horitzontal;
	private int max_vertical;
	private int num_camins;
	
	private Llista l;
	private Matriu matriu;

	/**
	 * Conctructor per inicialitzar
	 * el node primer
	 */
	public Camins(int max_vertical, int max_horitzontal)
	{
		primer=null;
		ultim=null;
		actual=null;
		longitud=0;
		this.max_vertical=max_vertical;
		this.max_horitzontal=max_horitzontal;
		cami_trobat=true;
		num_camins=0;
	}

	public NodeCamins buscar(int i, int j)
	{
		NodeCamins punt=primer;

        while((punt!=null)&&((punt.getFila()!=i)||(punt.getColumna()!=j))) punt=punt.getSeguent();

		return punt;
	}
	

	public boolean fi()
	{
		return (actual==null);
	}

	public void afegir(int i, int j, String codi, int valor, String[] perfils)
	{
		NodeCamins nou;
		NodeCamins p;

		nou=new NodeCamins(i,j,codi,valor,perfils);
		nou.setMax(max_vertical,max_horitzontal);

		if(longitud==0)
		{
			primer=nou;
			primer.setSeguent(null);
			primer.setPareHoritzontal(null);
			primer.setPareVertical(null);
			primer.setPareDiagonal(null);
			primer.setFillDiagonal(null);
			primer.setFillHoritzontal(null);
			primer.setFillVertical(null);

			ultim=primer;
			actual=primer;
			punt_aux=primer;
			
			longitud++;
		}
		else
		{
			// NodeCamins decides the kind of link from the cell and the limits passed to setMax.
			// Each case sets the matching parent links and reverse child links, then appends the
			// node after ultim.
			switch(nou.getTipus())
			{
				case 0: //horitzontal
				{
					nou.setPareHoritzontal(ultim);
					if(j!=max_horitzontal) ultim.setFillHoritzontal(nou);
					nou.setPareVertical(null);
					nou.setPareDiagonal(null);

					nou.setSeguent(null);
					ultim.setSeguent(nou);
					ultim=nou;
					longitud++;
					break;
				}
				case 1: //vertical
				{
					// Column 0 starts a new row. The vertical parent is the first node of the
					// previous row, actual restarts there, and the new node becomes punt_aux for
					// the following row.
					if(j==0 ) 
					{
						p=punt_aux;
						actual=p;
						nou.setPareVertical(p);
						p.setFillVertical(nou);
						
					}
					else
					{
						p=actual.getSeguent();
						nou.setPareVertical(p);
						p.setFillVertical(nou);
					}
					nou.setPareHoritzontal(null);
					nou.setPareDiagonal(null);
					
					nou.setSeguent(null);
					ultim.setSeguent(nou);
					ultim=nou;
					if(j==0)
					{
						punt_aux=nou;
					}
					longitud++;
					break;
				}
				case 2: //diagonal
				{
					nou.setPareHoritzontal(null);
					nou.setPareVertical(null);
					nou.setPareDiagonal(actual);
					actual.setFillDiagonal(nou);

					nou.setSeguent(null);
					ultim.setSeguent(nou);
					ultim=nou;
					longitud++;
					break;
				}
				case 3: //diagonal i horitzontal
				{
					nou.setPareDiagonal(actual);
					actual.setFillDiagonal(nou);
					nou.setPareHoritzontal(ultim);
					ultim.setFillHoritzontal(nou);
					nou.setPareVertical(null);

					nou.setSeguent(null);
					ultim.setSeguent(nou);
					ultim=nou;
					longitud++;
					break;
				}
				case 4: //vertical i horitzontal
				{
					p=actual.getSeguent();
					nou.setPareVertical(p);
					p.setFillVertical(nou);

					nou.setPareHoritzontal(ultim);
					ultim.setFillHoritzontal(nou);
					nou.setPareDiagonal(null);

					nou.setSeguent(null);
					ultim.setSeguent(nou);
					ultim=nou;
					longitud++;
					break;
				}
				case 5: //diagonal i vertical
				{
					nou.setPareDiagonal(actual);
					actual.setFillDiagonal(nou);
					p=actual.getSeguent();
					nou.setPareHoritzontal(null);

					nou.setPareVertical(p);
					p.setFillVertical(nou);

					nou.setSeguent(null);
					ultim.setSeguent(nou);
					ultim=nou;
					longitud++;
					break;
				}
				case 6:  //diagonal, horitzontal i vertical
				{
					nou.setPareDiagonal(actual);
					actual.setFillDiagonal(nou);
					p=actual.getSeguent();

					nou.setPareVertical(p);
					p.setFillVertical(nou);

					nou.setPareHoritzontal(ultim);
					ultim.setFillHoritzontal(nou);

					nou.setSeguent(null);
					ultim.setSeguent(nou);
					ultim=nou;
					longitud++;
					break;
				}
			}
			// On row 0 and column 0, actual does not move. Example with columns 0 to 2: adding 1,1
			// uses actual 0,0 as its diagonal parent and 0,1 as its vertical parent, then actual
			// moves to 0,1. After adding 1,2 it moves to 0,2. If 2,0 is vertical, adding it resets
			// actual to 1,0 from punt_aux.
			if(!( (i==0)||(j==0)))
			{
				if(actual.getSeguent()!=null)
				{
					actual=actual.getSeguent();
				}
			}
		}
	}

	public void inicialitzarRecorregut()
	{
		actual=primer;
	}

	public NodeCamins avancar()
	{
		// Precondition: fi() is false, otherwise actual is null when getSeguent is called.
		actual=actual.getSeguent();
		return actual;
	}

	public NodeCamins primer()
	{
		return primer;
	}
	
	public void associaAmb(Matriu matriu)
	{
		this.matriu=matriu;
	}
	
	/**
	 * The result has length1+length2 strings. The first length1 are fed from perfils[0] and the
	 * rest from perfils[1]. It stays null if no neighbouring pair of list entries forms a step.
	 */
	public String[] caminsOptims(int length1, int length2)
	{
		l=new Llista();
		caminsOptims(ultim);
		
		l.inicialitzarRecorregut();
		// This pass acts on entries whose node esZero and which are not the last entry. If the
		// following node esUltim, the interest pointer simply moves past the current entry.
		// Otherwise the pointer runs to the entry whose row and column match the following node.
		// Every value from the saved pointer up to that match is then passed to afegirAbans, so
		// the new branch also carries the nodes it shares with the earlier path.
		while(!l.fi())
		{
			if((l.getActual().getValor().esZero())&&(l.getActual()!=l.getUltim()))
			{
				NodeLlista nl,nl2;
				NodeCamins ncam;
				nl=l.getActual(); 
				l.avancar();
				ncam=l.getActual().getValor();
				if(ncam.esUltim())
				{
					l.setPuntInteres(nl.getSeguent());
				}
				else
				{
					nl2=l.getPuntInteres();
					while((l.getPuntInteres().getValor().getFilaColumna().compareTo(ncam.getFilaColumna())!=0))
					{
						l.avancarPuntInteres();
					}
					// If the matched entry's predecessor also esZero, corregeixNode is applied
					// first and the current entry moves on one more step before copying.
					if((l.getPuntInteres().getAnterior()!=null)&&(l.getPuntInteres().getAnterior().getValor().esZero()))
					{
						l.corregeixNode(l.getPuntInteres());
						l.setPuntInteres(nl2);					
						nl=l.getActual(); 
						l.avancar();
						ncam=l.getActual().getValor();
					}
					else l.setPuntInteres(nl2);
										
					while((l.getPuntInteres().getValor().getFilaColumna().compareTo(ncam.getFilaColumna())!=0))
					{
						l.afegirAbans(l.getPuntInteres().getValor());
						l.avancarPuntInteres();
					}
					l.setPuntInteres(nl.getSeguent());
				}	
				
			}
			l.avancar();
		}
		
		String cadena1,cadena2;
		
		// Walks from the list's end, comparing each entry with its predecessor. A row difference
		// of 1 takes a column from the first profile, a column difference of 1 takes one from the
		// second, and both differences of 1 take both. The side that is not taken gets gaps.
		l.inicialitzarRecorregutInvers();
		int distanciaFila, distanciaColumna;
		NodeLlista nodeActual, nodeAnterior;
		String[] cadenes=null;
		while(!l.inici())
		{
			nodeActual=l.getActual();
			nodeAnterior=l.getActual().getAnterior();
			
			distanciaFila=nodeAnterior.getValor().getFila()-nodeActual.getValor().getFila();
			distanciaColumna=nodeAnterior.getValor().getColumna()-nodeActual.getValor().getColumna();
			
			if((distanciaFila==1)&&(distanciaColumna==0))
			{
				cadena1=nodeAnterior.getValor().getPerfils()[0];
				cadena2=posaGaps(nodeAnterior.getValor().getPerfils()[1].length());
				int diferencia_longitud=length1-cadena1.length();
				// Left-pads with '-' to the full count; for example, length1 3 with perfil "AC"
				// gives "-AC". A longer string is not cut; only its first length1 characters are
				// read.
				for(int j=0;j<diferencia_longitud;j++) cadena1="-" + cadena1;
				diferencia_longitud=length2-cadena2.length(); 
				for(int j=0;j<diferencia_longitud;j++) cadena2="-" + cadena2;
				// Allocated on the first step only, with every string empty, so each step appends
				// exactly one character per row.
				if(cadenes==null)
				{
					cadenes=new String[length1+length2];
					for(int j=0;j<length1+length2;j++) 
					{
						cadenes[j]=new String();
					}
				}
				int k;
				for(k=0;k<length1;k++)
				{
					cadenes[k]=cadenes[k]+cadena1.charAt(k);
				}
				for(int j=0;j<length2;j++)
				{	
					cadenes[k]=cadenes[k]+cadena2.charAt(j);
					k++;
				}
				
			}
			else if((distanciaFila==0)&&(distanciaColumna==1))
			{
				cadena1=posaGaps(nodeAnterior.getValor().getPerfils()[0].length());
				cadena2=nodeAnterior.getValor().getPerfils()[1];
				int diferencia_longitud=length1-cadena1.length();
				for(int j=0;j<diferencia_longitud;j++) cadena1="-" + cadena1;
				diferencia_longitud=length2-cadena2.length(); 
				for(int j=0;j<diferencia_longitud;j++) cadena2="-" + cadena2;
				if(cadenes==null)
				{
					cadenes=new String[length1+length2];
					for(int j=0;j<length1+length2;j++) 
					{
						cadenes[j]=new String();
					}
				}
				int k;
				for(k=0;k<length1;k++)
				{
					cadenes[k]=cadenes[k]+cadena1.charAt(k);
				}
				for(int j=0;j<length2;j++)
				{	
					cadenes[k]=cadenes[k]+cadena2.charAt(j);
					k++;
				}
			}
			else if((distanciaFila==1)&&(distanciaColumna==1))
			{
				cadena1=nodeAnterior.getValor().getPerfils()[0];
				cadena2=nodeAnterior.getValor().getPerfils()[1];
				int diferencia_longitud=length1-cadena1.length();
				for(int j=0;j<diferencia_longitud;j++) cadena1="-" + cadena1;
				diferencia_longitud=length2-cadena2.length(); 
				for(int j=0;j<diferencia_longitud;j++) cadena2="-" + cadena2;
				if(cadenes==null)
				{
					cadenes=new String[length1+length2];
					for(int j=0;j<length1+length2;j++) 
					{
						cadenes[j]=new String();
					}
				}
				int k;
				for(k=0;k<length1;k++)
				{
					cadenes[k]=cadenes[k]+cadena1.charAt(k);
				}
				for(int j=0;j<length2;j++)
				{	
					cadenes[k]=cadenes[k]+cadena2.charAt(j);
					k++;
				}
				
			}
			if(nodeAnterior.getValor().esUltim()) return cadenes;
			l.retrocedir();
		}
		return cadenes;
	}
	
	/**
	 * Depth-first search in the order diagonal, vertical, horizontal parent. A shared node is
	 * visited once for each path through it, so every path to 0,0 is listed, and num_camins counts
	 * them.
	 */
	private void caminsOptims(NodeCamins nc)
	{
		
		if(nc!=null)
		{
			if(!cami_trobat)
			{
				// After a path has ended at 0,0, the first node of the next branch is preceded in
				// the list by its vertical child, or by its horizontal child when it has no
				// vertical one.
				if(nc.getFillVertical()!=null)
				{
					l.afegir(nc.getFillVertical());
				}
				else if(nc.getFillHoritzontal()!=null)
				{
					l.afegir(nc.getFillHoritzontal());
				}
				cami_trobat=true;
			}
			l.afegir(nc);
			caminsOptims(nc.getPareDiagonal());
			caminsOptims(nc.getPareVertical());
			caminsOptims(nc.getPareHoritzontal());
			if(nc.getFilaColumna().compareTo("0,0")==0) //es l'ultim
			{
				num_camins++;
				cami_trobat=false;
			}
		}
	}
	
	/**
	 * Returns longitud dashes, so 3 gives "---". For 0 or less it still returns one dash.
	 */
	private String posaGaps(int longitud)
	{
		String cadena=new String();
		for(int i=0;i<longitud-1;i++) cadena=cadena+"-";
		cadena=cadena+"-";
		return cadena;
	}
}
