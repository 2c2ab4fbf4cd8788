import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Aligns two clusters by name. Call associaAmb before alinear, since the scoring values are read
 * from programa on every call.
 */
public class Alineament
{
// Alignment data.

	private String cadena1, cadena2;      // Cluster 1 and 2 names concatenate.
	private int numSeqsCadena1;           // Cluster 1 sequences number.
	private int numSeqsCadena2;           // Cluster 2 sequences number.
	private ClusterAl cluster1;           // Cluster 1 align.
	private ClusterAl cluster2;           // Cluster 2 align.
	private Transaccio transaccio;        // Transaction generate cluster align.
	private String[] resultat;            // Pairwise align result.
	private Matriu mvalors;               // Values matrix.

// Align parameters.

	private int gap;                      // Gap value.
	private int doblegap;                 // Double gap value.
	private int match;                    // Match value.
	private int missmatch;                // Miss match value.

	private Amprograma programa;          // Application.

// Link with application.
	
	public void associaAmb (Amprograma programa)
	{
		this.programa = programa;
	}

// Application Methods.

// Aligns 2 clusters.

	public void alinear (String cadena1, int numSeqsCadena1, String cadena2, int numSeqsCadena2)
	{
		this.cadena1 = cadena1;             // Cluster 1 align name.
		this.numSeqsCadena1 = numSeqsCadena1; // Cluster 1 sequences number.
		this.cadena2 = cadena2;             // Cluster 2 align name.
		this.numSeqsCadena2 = numSeqsCadena2; // Cluster 2 sequences number.
		// The scoring values are copied on each call, so changes in programa apply from the next
		// alignment.
		gap = programa.getGap();            // Get gap value.   
		doblegap = programa.getDobleGap();  // Get double gap value.   
		match = programa.getMatch();        // Get match value.   
		missmatch = programa.getMissMatch(); // Get miss match value.   

// Get cluster 1.		
		transaccio = new TrAltaCluster (cadena1);
		transaccio.executar();
		// Cluster 2 is loaded only after cluster 1 succeeds. When either load fails, only a
		// warning is shown and mvalors and resultat keep the values of the previous successful
		// call.
		if (transaccio.resultat())
		{
			cluster1 = transaccio.getCluster();
			
// Get cluster 2.
			transaccio = new TrAltaCluster (cadena2);
			transaccio.executar();
			if (transaccio.resultat())
			{
				cluster2 = transaccio.getCluster();

// Prepare Matrix.		
				mvalors = new Matriu (cluster1.getNumPerfils(), cluster2.getNumPerfils());
				mvalors.associaAmb (this);
				mvalors.calculaMatriuValors();
				mvalors.calculaMatriuCamins();
				resultat = mvalors.caminsOptims(numSeqsCadena1, numSeqsCadena2);
			}
			else
			{
				// Both branches show message 4, whatever getError returns.
				if (transaccio.getError().length() > 0) 
				{
					JOptionPane.showMessageDialog(new JFrame(),programa.getIdioma().getError(4),"Error",JOptionPane.WARNING_MESSAGE);
				}
				else
				{
					JOptionPane.showMessageDialog(new JFrame(),programa.getIdioma().getError(4),"Error",JOptionPane.WARNING_MESSAGE);
				}
			}
		}
		else
		{
			if (transaccio.getError().length() > 0) 
			{
				JOptionPane.showMessageDialog(new JFrame(),programa.getIdioma().getError(4),"Error",JOptionPane.WARNING_MESSAGE);
			}
			else
			{
				JOptionPane.showMessageDialog(new JFrame(),programa.getIdioma().getError(4),"Error",JOptionPane.WARNING_MESSAGE);
			}
		}
	}

// Returns cluster 1.               

	public ClusterAl getPrimerCluster ()
	{
		return cluster1;
	}

// Returns cluster 2.               

	public ClusterAl getSegonCluster ()
	{
		return cluster2;
	}

// Returns match value.               

	public int getMatch()
	{
		return match;
	}
	
// Returns missmatch value.               
		
	public int getMissMatch()
	{
		return missmatch;
	}
		
// Returns gap value.               
		
	public int getGap ()
	{
		return gap;
	}

// Returns double gap value.               
		
	public int getDobleGap ()
	{
		return doblegap;
	}

// Returns values matrix.               
		
	public int[][] getMatriuValors ()
	{
		// Before the first successful alinear, mvalors is null and this call throws
		// NullPointerException.
		return mvalors.getMatriuValors();
	}

// Returns best similitude.               
			
	public int getValor ()
	{
		return mvalors.getValor();
	}
	
// Returns best path to alignment two clusters.               
	
	public String[] getResultat ()
	{
		return resultat;
	}



}
