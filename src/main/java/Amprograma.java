/**
 * Builds the step states: aligns every pair of clusters in state 0, then derives each later step
 * from the one before it.
 */
public class Amprograma
{
// Params:

	private String[] noms;                // All sequence names.
	private String[] seqs;                // All sequences.
	private int pasMax;                   // Number steps.
	private int pasActual;                // Number steps actual.

// Values alignment.

	private int gap;                      // Gap value.
	private int doblegap;                 // Double gap value.
	private int match;                    // Match value.
	private int missmatch;                // Miss match value.

// Steps vector.

	private Estat[] vestats; 

// Application.

	private Lepma lepma;
	
// Link with application.

	public void associaAmb (Lepma lepma)
	{
		this.lepma = lepma;
	}

// Run process.

	public void executar ()
	{

// Import data fasta file.
	
		pasMax = lepma.getPasMax();
            
		noms = lepma.getNoms();
		seqs = lepma.getSeqs();
		gap = lepma.getGap();
		doblegap = lepma.getDobleGap();
		match = lepma.getMatch();
		missmatch = lepma.getMissMatch();
    		// pasMax must be at least 2. With 1, the final state below is written to index 1 of a
    		// one-slot array.
    		vestats = new Estat[pasMax];

// Steps first data.

		pasActual = 0;
// Set Estats 0.

		vestats[0] = new Estat (noms, seqs);

		lepma.setProgress(20);

// Align all pairs sequences and take first maximum similitud.

   		Alineament alineament = new Alineament ();
   		alineament.associaAmb(this);
		int percentatge = 20;
		// Integer division; with pasMax 7, each row adds 60 / 7 = 8, so progress reaches 76. The
		// later steps add 20 / 7 = 2 each, and the end sets 100.
		int perc = 60 / pasMax; 
        	for (int i = 0; i < pasMax; i++)
		{
			// Uses pasMax as the cluster count of state 0 and aligns each pair i < j once. For
			// example, 5 clusters give 10 alignments, all stored in state 0.
			for (int j = i + 1; j < pasMax; j++)
			{
				alineament.alinear(vestats[pasActual].getSeqsClusterAlin(i), vestats[pasActual].getCluster(i).getNumSeqs(), vestats[pasActual].getSeqsClusterAlin(j), vestats[pasActual].getCluster(j).getNumSeqs());
				vestats[0].assigMatriuValors(alineament.getMatriuValors(), i, j);
				vestats[0].assigSimilitud(alineament.getValor(), i, j);
				vestats[0].assigResultat(alineament.getResultat(), i, j);
			}
			percentatge = percentatge + perc;
			lepma.setProgress(percentatge);
		}

		// The most similar pair becomes A and B, and their stored alignment becomes the result of
		// step 0.
		vestats[0].buscaMaximAB();
		vestats[0].assigResultatAlineament(vestats[0].getResultat(vestats[0].getA(),vestats[0].getB()));

		int perc2 = 20 / pasMax; 
        	pasActual++;
		// Steps 1 to pasMax - 2 are each built from the previous state, with the A and B pair of
		// that step aligned again. The last slot is built from clusters 0 and 1 of the step before
		// it.
		while (pasActual < pasMax - 1)
		{
			vestats[pasActual] = new Estat(vestats[pasActual-1]);
			vestats[pasActual].generarMatriu(vestats[pasActual-1]);
			percentatge = percentatge + perc2;
			lepma.setProgress(percentatge);
			alineament.alinear(vestats[pasActual].getSeqsClusterAlin(vestats[pasActual].getA()), vestats[pasActual].getCluster(vestats[pasActual].getA()).getNumSeqs(), vestats[pasActual].getSeqsClusterAlin(vestats[pasActual].getB()), vestats[pasActual].getCluster(vestats[pasActual].getB()).getNumSeqs());
			vestats[pasActual].assigResultatAlineament(alineament.getResultat());
			pasActual++;
		}

// End step.

		vestats[pasActual] = new Estat(vestats[pasActual-1].getNomCluster(0), vestats[pasActual-1].getNomCluster(1), vestats[pasActual-1].getResultatAlineament()); 

		lepma.setProgress(100);
	}

// Get gap value.

	public int getGap()
	{
		return gap;
	}
	
// Get double gap value.

	public int getDobleGap()
	{
		return doblegap;
	}
	
// Get match value.

	public int getMatch()
	{
		return match;
	}
	
// Get miss match value.

	public  int getMissMatch()
	{
		return missmatch;
	}

// Get vector estats.
	
	public Estat[] getVestats ()
	{
		return vestats;
	}

// Get idioma.

	public Idioma getIdioma()
	{
		return lepma.getIdioma();
	}
}
