/**
 * Returns the Catalan text for the application: menu labels, mnemonic letters and HTML-formatted
 * information, all as fixed literals. It implements each abstract method of Language and adds four
 * extra info getters that Language does not declare.
 */
public class LanguageCatalan extends Language {

	//Menus
	public String getTitulo(){
		return "Aplicació de BioInformàtica - ALGGEN";
	}
	
	public String getMain() {
		return "Principal";
	}
	
	public String getTools() {
		return "Eines";
	}
	
	public String getLepaDNA() {
		return "LePA ADN";
	}
	
	public String getLepaProteinas() {
		return "LePA Proteïnes";
	}
	
	public String getLanguage() {
		return "Idioma";
	}
	
	public String getHelp() {
		return "Ajuda";
	}
	
	public String getHome() {
		return "Inici";
	}
	
	public String getExit() {
		return "Sortir";
	}
	
	public String getInformation() {
		return "Informació";
	}
	
	public String getCatalan() {
		return "Català";
	}
	
	public String getCastellano() {
		return "Castellà";
	}
	
	public String getIngles() {
		return "Anglès";
	}
	
	public String getAbout() {
		return "Sobre...";
	}
	
	/**
	 * Most mnemonics are the first letter of the Catalan label, such as 'E' for Eines. 'S' is
	 * returned for Sortir, Castellà and Sobre..., and 'I' for both Inici and Idioma.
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
		return 'E';
	}
	
	
	public char getCharLanguage() {
		return 'I';
	}
	
	public char getCharCastellano() {
		return 'S';
	}
	
	public char getCharIngles() {
		return 'A';
	}
	
	public char getCharHelp() {
		return 'A';
	}
	
	public char getCharAbout() {
		return 'S';
	}
	
	
	//HTML
	public String getInfoLepa() {
		// This getter and the next three are not declared in Language, so only a LanguageCatalan
		// reference can reach them; each returns a short fixed text.
		return "info lepa  catala";
	}
	
	public String getInfoLeca() {
		return "Info leca catala";
	}
	
	public String getInfoLepma() {
		return "Info lepma catala";
	}
	
	public String getInfoLeha() {
		return "Info leha catala";
	}
	
	public String getInfoAlggen() {
		// This is concatenated HTML with line-break and centering tags, so it reads correctly only
		// when rendered as HTML.
		return "ALGGEN és l'acrònim del Grup d'Algorísmica i Genètica, part " +
				"del Grup d'Informàtica Teòrica dins del Departament de Llenguatges " +
				"i Sistemes Informàtics (LSI) de la Universitat Politècnica de Catalunya " +
				"(UPC) i part del CEPBA-IBM Research Institute (CIRI)." +
				"<br><br>ALGGEN es dedica a la recerca i la docència dins de l'àmbit de la Biologia " +
				"Computacional i Bioinformàtica i aquest software conté les eines docents de " +
				"bioinformàtica dissenyades pel grup." +
				"<br><br>Presentem les quatre eines següents: Alineament per Parelles, Alineament " +
				"en Grup, Alineament Progressiu Múltiple i Algorisme de Hash. Cadascuna permet " +
				"d'entendre a l'usuari els algorismes i practicar amb diversos exemples." +
				"<br><br><center>Dissenyat per Marc Ferrer.<br>Supervisat pel Dr. Pau Vidal.</center>";
	}
	
	public String getInfoTools() {
		// Has the same structure as the Spanish and English tool lists: one green, enlarged
		// heading per tool, with paragraphs split by triple line breaks.
		return "&nbsp<font color=green size=+2>LePA:</font> \"Learning Pair-wise Alignment\" executant un algorisme de programació dinàmica. Aquesta eina va ser dissenyada per Tomás Gil i Luis Prat i supervisada pel Dr. Enric Roca (2002). Ampliada per Marc Ferrer (2004)." +
                "<br><br><br>&nbsp<font color=green size=+2>LeCA:</Font> \"Learning Clusters Alignment\" executant un algorisme de programació dinàmica. Aquesta eina va ser dissenyada per Oriol Font (2003)." +
                "<br><br><br>&nbsp<font color=green size=+2>LePMA:</font> \"Learning Progressive Multiple Alignment\". Aquesta eina va ser dissenyada per Jaume Puig Mas i Ramon Bosch Pla (2004)."+
				"<br><br><br>&nbsp<font color=green size=+2>LeHA:</font> \"Learning Hash Algorithm\". Aquesta eina va ser dissenyada per Daniel Rius Vila i Carlos Mora Sanz (2004).";
	}
	
	
	public String getInfoAbout() {
		// Unlike the other two classes, this text does not wrap the faculty name in escaped
		// quotes.
		return "APLICACIÓ DE BIOINFORMÀTICA<br><br>Projecte de fi de carrera de " +
				"la Facultat d'Informàtica de Barcelona (FIB)<br><br>Marc Ferrer Soler - 2004<br>";
	}
	
}
