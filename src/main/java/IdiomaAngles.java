/**
 * English strings. The constructor fills seven error messages, so getError accepts numbers 0 to 6
 * and throws ArrayIndexOutOfBoundsException for any other number; Help shows number 4 when a page
 * fails to load. Labels are returned with their leading and trailing spaces, and these spaces
 * count toward button width. getTextArea contains line breaks and indenting spaces so that it
 * displays on three lines. The help and concepts file names are resolved under lepma/html by Help.
 */
public class IdiomaAngles extends Idioma {

 
 	private String [] errors = new String[7];
 
 	public IdiomaAngles() {
  		errors[0] = "Incorrect entry data";
  		errors[1] = "Incorrect sequence names";
  		errors[2] = "Sequences must be A|G|T|C|-";
  		errors[3] = "At least two sequences are required";
  		errors[4] = "Internal error";
  		errors[5] = "Gap, match and missmatch fields can't be empty";
  		errors[6] = "Loading images error";
 	}

	public String getError(int num) {
  		return errors[num];
 	}

	public String getHelp() {
  		return "  Help ";
 	}

	public String getNew() {
  		return"  New ";
 	}

 	public String getClean() {
  		return " Clean";
 	}
 
 	public String getStart() {
  		return  "  Start ";
 	}

	public String getNext() {
  		return "  Next  ";
 	}

 	public String getFinish() {
  		return " Finish ";
 	}

 	public String getRepeat() {
  		return "Restart";
 	}

 	public String getOptions() {
  		return "Options";
 	}

 	public String getLanguage() {
  		return "Language";
 	}

	public String getAbout() {
  		return "About";
 	}

 	public String getExemples() {
  		return "Examples";
 	}

 	public String getTextArea() {
  		return "   Type here the sequences in fasta format\n             -short names recommended-\n                     (view examples)";
 	}

 	public String getExemple() {
  		return "Example";
 	}
	
	public String getMatriuValors() {
  		return "Pair-wise Scoring Matrix";
 	}

 	public String getAlineament() {
  		return  "alignment";
 	}
 
 	public String getCalculSimilitud() {
  		return "Similarity calculation between: ";
 	}
	
 	public String getFitxerHelp() {
  		return "helpangles.html";
 	}

 	public String getFitxerConceptes() {
  		return "conceptesangles.html";
 	}

 	public String getConceptes() {
  		return "Concepts";
 	}
}
