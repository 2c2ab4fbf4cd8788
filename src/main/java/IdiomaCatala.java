/**
 * Supplies the Catalan counterparts of the Spanish strings in IdiomaCastellano: labels, a prompt,
 * titles, help-file names and seven indexed error messages. All of them are fixed literals except
 * getError, which reads the array built in the constructor.
 */
public class IdiomaCatala extends Idioma{

	private String[] errors;
	
	public IdiomaCatala(){
		// Slots 0 to 6 keep the same meaning as in IdiomaCastellano, so one index picks the
		// matching message in either language.
		errors=new String[7];
		errors[0]="Dades d'entrada incorrectes";
		errors[1]="Nom/s de seqüencia/es incorrecte/s";
		errors[2]="Les seqüències han de ser A|G|T|C|-";
		errors[3]="Cal introduir almenys dues seqüències";
		errors[4]="Error intern";
		errors[5]="Els camps gap, match i missmatch no poden estar buits";
		errors[6]="Error carregant les imatges";
	}
	
	public String getError(int e) {
		// Any e outside 0 to 6 throws ArrayIndexOutOfBoundsException.
		return errors[e];
	}
		
	public String getHelp() {
		return "   Ajuda  ";
	}
	
	public String getNew() {
		return "  Nou ";
	}
	
	public String getClean() {
		return "Esborrar";
	}
	
	public String getStart() {
		return "   Iniciar  ";
	}
	
	public String getNext() {
		return "Següent ";
	}
	
	public String getFinish() {
		return " Acabar  ";
	}
	
	public String getRepeat() {
		return "Reiniciar";
	}
	
	public String getOptions() {
		return "Opcions";
	}
	
	public String getLanguage() {
		return "Idioma";
	}
	
	public String getAbout() {
		return "About";
	}
	
	public String getExemples() {
		return "Exemples";
	}
	
	public String getTextArea() {
		return "Introdueixi aquí les seqüències en format fasta\n               -es recomanen noms curts-\n                       (veure exemples)";
	}

	public String getExemple() {
		return "Exemple";
	}
	
	public String getMatriuValors(){
		return "Matriu de Similitud";
	}
	
	public String getAlineament(){
		// Unlike the Spanish version, this title starts in lower case.
		return "alineament";
	}
	
	public String getCalculSimilitud() {
		return "Càlcul de la similitud entre: ";
	}
	
	public String getFitxerHelp() {
		// The file name differs per language, so each class points to its own help page.
		return "helpcatala.html";
	}
	
	public String getFitxerConceptes() {
		return "conceptescatala.html";
	}
	
	public String getConceptes() {
		return "Conceptes";
	}
	

}
