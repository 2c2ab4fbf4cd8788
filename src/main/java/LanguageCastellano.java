/**
 * Returns the Spanish text for the application: menu labels, one-letter mnemonics and three
 * HTML-formatted texts. Every method returns a fixed literal and holds no state. Because of this,
 * an instance can be swapped for LanguageCatalan or LanguageIngles behind a Language reference.
 */
public class LanguageCastellano extends Language {
	
	//Menus
	public String getTitulo(){
		return "Aplicación de BioInformática- ALGGEN";
	}
	
	public String getMain() {
		return "Principal";
	}
	
	public String getTools() {
		return "Herramientas";
	}
	
	public String getLepaDNA(){
		return "LePA ADN";
	}
	
	public String getLepaProteinas(){
		return "LePA Proteínas";
	}
	
	public String getLanguage() {
		return "Idioma";
	}
	
	public String getHelp() {
		return "Ayuda";
	}
	
	public String getHome() {
		return "Inicio";
	}
	
	public String getExit() {
		return "Salir";
	}
	
	public String getInformation() {
		return "Información";
	}
	
	public String getCatalan() {
		return "Catalán";
	}
	
	public String getCastellano() {
		return "Castellano";
	}
	
	public String getIngles() {
		return "Inglés";
	}
	
	public String getAbout() {
		return "Acerca de...";
	}
	
	
	/**
	 * Most mnemonics are the first letter of the Spanish label, such as P for Principal and H for
	 * Herramientas.
	 */
	public char getCharMain() {
		return 'P';
	}
	
	public char getCharHome() {
		return 'I';
	}
	
	public char getCharExit() {
		return 'S';
	}
	
	public char getCharTools() {
		return 'H';
	}
	
	public char getCharLanguage() {
		// 'I' is also returned by getCharHome and getCharIngles, and 'A' by three methods, so the
		// same letter appears for more than one entry.
		return 'I';
	}
	
	public char getCharCastellano() {
		return 'A';
	}
	
	public char getCharIngles() {
		return 'I';
	}
	
	public char getCharHelp() {
		return 'A';
	}
	
	public char getCharAbout() {
		return 'A';
	}
	
	
	//HTML
	public String getInfoAlggen() {
		// The fragments are joined with +. Their line-break and centering tags mean the text
		// displays as laid out only where it is rendered as HTML.
		return "ALGGEN es el acrónimo del Grupo de Algorítmica y Genética, parte del Grupo de " +
				"Informática Teórica dentro del Departamento de Lenguajes y Sistemas Informáticos " +
				"(LSI) de la Universidad Politécnica de Cataluña (UPC) y parte del CEPBA-IBM Research Institute (CIRI)." +
				"<br><br>ALGGEN se dedica a la investigación y docencia dentro del campo de la Biología Computacional " +
				"y Bioinformática y este software contiene las herramientas docentes de bioinformática diseñadas por el grupo." +
				"<br><br>Presentamos las cuatro herramientas siguientes: Alineamiento por Parejas, Alineamiento en Grupo, " +
				"Alineamiento Progresivo Múltiple y Algoritmo de Hash. Cada una permite entender al usuario los algoritmos y " +
				"practicar con varios ejemplos." +
				"<br><br><center>Diseñado por Marc Ferrer.<br>Supervisado por el Dr. Pau Vidal.</center>";
	}
	
	public String getInfoTools() {
		// Each tool paragraph opens with a green, enlarged font heading naming the tool, and
		// triple line breaks separate the paragraphs. The other language classes keep the same
		// layout.
		return "&nbsp<font color=green size=+2>LePA:</font> \"Learning Pair-wise Alignment\" ejecutando un algoritmo de programación dinámica. Esta herramienta fue diseñada por Tomás Gil y Luis Prat y supervisada por el Dr. Enric Roca (2002). Ampliada por Marc Ferrer (2004)." +
                "<br><br><br>&nbsp<font color=green size=+2>LeCA:</Font> \"Learning Clusters Alignment\" ejecutando un algoritmo de programación dinámica. Esta herramienta fue diseñada por Oriol Font (2003)." +
                "<br><br><br>&nbsp<font color=green size=+2>LePMA:</font> \"Learning Progressive Multiple Alignment\". Esta herramienta fue diseñada por Jaume Puig Mas y Ramon Bosch Pla (2004)."+
				"<br><br><br>&nbsp<font color=green size=+2>LeHA:</font> \"Learning Hash Algorithm\". Esta herramienta fue diseñada por Daniel Rius Vila y Carlos Mora Sanz (2004).";
	}
	
	public String getInfoAbout() {
		// Uses the same line-break tags as the other two HTML texts.
		return "APLICACIÓN DE BIOINFORMÁTICA<br><br>Proyecto final de carrera de " +
				"la \"Facultat d'Informàtica de Barcelona\" (FIB)<br><br>Marc Ferrer Soler - 2004<br>";
	}
	
}
