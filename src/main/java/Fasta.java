/******************************************************************************
** classe Fasta   
** Un objecte d'aquesta classe correspon a un fitxer fasta llegit fins el moment.
*******************************************************************************/
public class Fasta {

	private String seqsfasta;
	private String[] noms;
	/**
	 * Working arrays with one slot per character of the text, which is always enough.
	 */
	private String[] noms_aux;
        private String[] sequencies;
        private String[] sequencies_aux;
	private int numseqs;
	private NomFasta[] nomfasta;
	private SeqFasta[] seqfasta;
	/**
	 * Set to false at the first error, and parsing stops there; numerror then says why: 0 for a
	 * name with no sequence after it or both lines invalid, 1 for a bad name, 2 for a bad
	 * sequence, 3 for fewer than two records.
	 */
	private boolean correcte;
	private int numerror;

	/**
	 * Reads records as a name line followed by a single sequence line, skipping newlines, spaces
	 * and tabs between them; a sequence spread over several lines has its next line read as the
	 * next record's name.
	 */
	public Fasta(String textFasta) {
                seqsfasta = textFasta;
		numseqs = 0;
		correcte = true;
		int linia=0;
		int i=0;
		noms_aux = new String[seqsfasta.length()];
		sequencies_aux = new String[seqsfasta.length()];
		nomfasta = new NomFasta[seqsfasta.length()];
		seqfasta = new SeqFasta[seqsfasta.length()];
		// llegei fins que hagi finalizat el fitxer fasta, o bé trobi algún error.
		while (((i<seqsfasta.length()) && ((seqsfasta.charAt(i)=='\n')||(seqsfasta.charAt(i)==' ')||(seqsfasta.charAt(i)=='\t')))){i++;}
		while ((i<seqsfasta.length())&& (correcte==true)) {
			noms_aux[linia] = new String();
			while ((i<seqsfasta.length())&& !(seqsfasta.charAt(i)=='\n')){
				noms_aux[linia]=noms_aux[linia]+seqsfasta.charAt(i);
				i++;
			}
			while ((i<seqsfasta.length())&& ((seqsfasta.charAt(i)=='\n') || (seqsfasta.charAt(i)==' ') || (seqsfasta.charAt(i)=='\t'))){i++;}
			// A name line that ends the text leaves no sequence, so this record fails with error
			// 0.
			if (i==seqsfasta.length()){correcte=false;}
			sequencies_aux[linia] = new String();
			while ((i<seqsfasta.length()) && !(seqsfasta.charAt(i)=='\n')){
				sequencies_aux[linia]=sequencies_aux[linia]+seqsfasta.charAt(i);
				i++;
			}
			
			nomfasta[linia] = new NomFasta(noms_aux[linia]);
			seqfasta[linia] = new SeqFasta(sequencies_aux[linia]);
			// linia only advances on a valid record, so a failed record's slot is never copied
			// out.
			if ((correcte==true) && (nomfasta[linia].esFasta()) && (seqfasta[linia].esFasta())){linia++;}
			else if (correcte==false){correcte=false; numerror=0;}
			else if (((nomfasta[linia].esFasta())== false) && (seqfasta[linia].esFasta()==true)){correcte=false; numerror=1;}
			else if ((nomfasta[linia].esFasta() == true) && (seqfasta[linia].esFasta()==false)){correcte=false; numerror=2;}
			else if (!(nomfasta[linia].esFasta()) || !(seqfasta[linia].esFasta())){correcte=false; numerror=0;}

			while ((i<seqsfasta.length())&& ((seqsfasta.charAt(i)=='\n') || (seqsfasta.charAt(i)==' ') || (seqsfasta.charAt(i)=='\t'))){i++;}
		}
		//Copiar la informació en els vectors.
		if (correcte==true && linia>1){
			// At least two valid records are needed; a text with exactly one gives error 3, and
			// noms and sequencies stay null.
			numseqs = linia;
			noms = new String[numseqs];
			sequencies = new String[numseqs];
			for (int j=0;j<numseqs;j++){
				noms[j] = regularitzaNom(noms_aux[j]);
				sequencies[j] = regularitzaSeq (sequencies_aux[j]);
			}
		}
		else if ((linia<=1)&& correcte==true){correcte=false;numerror=3;}
	}

	// Retorna la cadena sense el primer caràcter (el simbol '>').
	public String regularitzaNom(String n){
		String nomRegularitzat = new String();
		// Copies from the second character on, so ">seq1" becomes "seq1" and an empty string stays
		// empty.
		for (int i=1;i<n.length();i++){
			nomRegularitzat = nomRegularitzat + n.charAt(i);
		}
		return nomRegularitzat;
	}
	
	// Retorna una cadena sense espais ni tabulacions
	public String regularitzaSeq(String Cadena) {
		String cadenaRegularitzada = new String();
		// Only spaces and tabs are dropped, so "AC G\tT" becomes "ACGT".
		for (int i=0; i<Cadena.length(); i++) 
			if (!(Cadena.charAt(i)==' ' || Cadena.charAt(i)=='\t'))
				cadenaRegularitzada = cadenaRegularitzada + Cadena.charAt(i);
		return cadenaRegularitzada;
	}

	/**
	 * Returns null unless the text parsed with at least two records.
	 */
	public String[] getNoms(){ return noms; }

	public String[] getSeqs(){ return sequencies; }

	public int getNumSeqs(){return numseqs;}

	public int getError(){return numerror;}

	public boolean esFasta(){return correcte;}

};
