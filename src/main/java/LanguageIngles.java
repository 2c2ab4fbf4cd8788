/**
 * Returns the English text for the application: menu labels, mnemonic letters and HTML-formatted
 * information, all as fixed literals with no state. It implements each abstract method of
 * Language, so it can stand wherever a Language is expected.
 */
public class LanguageIngles extends Language {
	
	//Menus
	public String getTitulo(){
		return "BioInformatics Application - ALGGEN";
	}
	
	public String getMain() {
		return "Main";
	}
	
	public String getTools() {
		return "Tools";
	}

	public String getLepaDNA(){
		return "LePA DNA";
	}
	
	public String getLepaProteinas(){
		return "LePA Proteins";
	}
	
	public String getLanguage() {
		return "Language";
	}
	
	public String getHelp() {
		return "Help";
	}
	
	public String getHome() {
		return "Home";
	}
	
	public String getExit() {
		return "Exit";
	}
	
	public String getInformation() {
		return "Information";
	}
	
	public String getCatalan() {
		return "Catalan";
	}
	
	public String getCastellano() {
		return "Spanish";
	}
	
	public String getIngles() {
		return "English";
	}
	
	public String getAbout() {
		return "About...";
	}
		
	
	/**
	 * Each mnemonic is the first letter of its English label, so 'H' serves both Home and Help and
	 * 'E' both Exit and English.
	 */
	public char getCharMain() {
		return 'M';
	}
	
	public char getCharHome() {
		return 'H';
	}
	
	public char getCharExit() {
		return 'E';
	}
	
	public char getCharTools() {
		return 'T';
	}
	
	public char getCharLanguage() {
		return 'L';
	}
	
	public char getCharCastellano() {
		// 'S' matches the label Spanish returned by getCastellano, not the method name.
		return 'S';
	}
	
	public char getCharIngles() {
		return 'E';
	}
	
	public char getCharHelp() {
		return 'H';
	}
	
	public char getCharAbout() {
		return 'A';
	}
	
	
	//HTML
	public String getInfoAlggen() {
		// Joined from literal fragments; the line-break and centering tags need an HTML-rendering
		// component to show as layout.
		return "ALGGEN is the acronym for the Algorithmics and Genetics Group, part of " +
				"the Theoretical Computer Science Group in the Software Department (LSI) " +
				"of the Technical University of Catalonia (UPC) and part of the CEPBA-IBM Research " +
				"Institute (CIRI)." +
				"<br><br>ALGGEN is dedicated to research and teaching in the area of Computational " +
				"Biology and Bioinformatics and this software contains the educational bioinformatic " +
				"tools designed by the group." +
				"<br><br>We present the following four tools: Pair-wise Alignment, Cluster Alignment, " +
				"Progressive Multiple Alignment and Hash Algorithm. Each one allows the user to " +
				"understand the algorithms and to practice with many examples." +
				"<br><br><center>Designed by Marc Ferrer.<br>Supervised by Dr. Pau Vidal.</center>";
	}
	
	public String getInfoTools() {
		// Unlike the Spanish and Catalan versions, the tool names here are not wrapped in escaped
		// quotes; the heading markup is otherwise the same.
		return "&nbsp<font color=green size=+2>LePA:</font> Learning Pair-wise Alignment running a Dynamic Programming algorithm. This tool was designed by Tomás Gil and Luis Prat and supervised by Dr. Enric Roca (2002). Extended by Marc Ferrer (2004)." +
                "<br><br><br>&nbsp<font color=green size=+2>LeCA:</Font> Learning Clusters Alignment running a Dynamic Programming algorithm. This tool was designed by Oriol Font (2003)." +
                "<br><br><br>&nbsp<font color=green size=+2>LePMA:</font> Learning Progressive Multiple Alignment. This tool was designed by Jaume Puig Mas and Ramon Bosch Pla (2004)."+
				"<br><br><br>&nbsp<font color=green size=+2>LeHA:</font> Learning Hash Algorithm. This tool was designed by Daniel Rius Vila and Carlos Mora Sanz (2004).";
	}
	
	public String getInfoAbout() {
		// Ends with a line-break tag after the final line, as the other two classes do.
		return "BIOINFORMATICS APPLICATION<br><br>Final project of the " +
				"\"Facultat d'Informàtica de Barcelona\" (FIB)<br><br>Marc Ferrer Soler - 2004<br>";
	}
}
