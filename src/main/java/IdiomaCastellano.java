/**
 * Supplies the Spanish wording for a sequence-alignment screen as fixed strings: button and menu
 * labels, a text-area prompt, titles, two help-page file names and seven indexed error messages.
 * Every getter except getError returns a constant literal. getError reads the array the
 * constructor fills, which is the only state.
 */
public class IdiomaCastellano extends Idioma{

	private String[] errors;
	
	public IdiomaCastellano(){
		// Index order is what getError callers rely on. IdiomaCatala fills the same seven slots
		// with the same meanings, so for example slot 2 is the allowed-characters message in both
		// classes.
		errors=new String[7];
		errors[0]="Datos de entrada incorrectos";
		errors[1]="Nombre/s de secuencia/s incorrecto/s";
		errors[2]="Las secuencias deben ser A|G|T|C|-";
		errors[3]="Se deben introducir al menos dos secuencias";
		errors[4]="Error interno";
		errors[5]="Los campos gap, match y missmatch no pueden estar vacios";
		errors[6]="Error cargando las imágenes";
		
	}
	
	public String getError(int e) {
		// Valid e runs from 0 to 6; any other value throws ArrayIndexOutOfBoundsException.
		return errors[e];
	}
	
	public String getHelp() {
		return "Ayuda";
	}

	public String getClean() {
		return "Borrar";
	}

	public String getNew() {
		// The leading and trailing spaces are part of the returned label and reach callers
		// unchanged.
		return "  Nuevo ";
	}

	public String getStart() {
		return "    Iniciar  ";
	}

	public String getNext() {
		return "Siguiente";
	}

	public String getFinish() {
		return "  Acabar  ";
	}

	public String getRepeat() {
		return " Reiniciar";
	}

	public String getOptions() {
		return "Opciones";
	}

	public String getLanguage() {
		return "Idioma";
	}

	public String getAbout() {
		return "About";
	}

	public String getExemples() {
		return "Ejemplos";
	}

	public String getTextArea() {
		// The embedded newlines split the prompt into three lines, and the runs of spaces indent
		// the second and third.
		return "Introduzca aquí las secuencias en formato fasta\n          -se recomiendan nombres cortos-\n                      (ver ejemplos)";
	}

	public String getExemple() {
		return "Ejemplo";
	}

	public String getMatriuValors() {
		return "Matriz de Similitud";
	}

	public String getAlineament() {
		return "Alineamiento";
	}
	
	public String getCalculSimilitud() {
		return "Cálculo de la similitud entre: ";
	}

	public String getFitxerHelp() {
		return "helpcastellano.html";
	}
	
	public String getFitxerConceptes() {
		return "conceptescastellano.html";
	}
	
	public String getConceptes() {
		return "Conceptos";
	}

}
