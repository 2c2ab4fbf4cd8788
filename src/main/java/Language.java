/**
 * L'objectiu de totes aquestes classes és veure els diferents textos que envolta
 * el programa segons l'idioma en el que estigui, poder canviar constantment de l'un
 * a l'altre simplement fent una crida als caràcters que necessitem una vegada o una altre
 *
 */

public abstract class Language {
	
	//Menus
	public abstract String getTitulo();
	/**
	 * Each getter must be implemented in LanguageCastellano, LanguageCatalan and LanguageIngles,
	 * so a new text needs an entry in all three.
	 */
	public abstract String getMain();
	public abstract String getTools();
	public abstract String getLepaDNA();
	public abstract String getLepaProteinas();
	public abstract String getLanguage();
	public abstract String getHelp();
	public abstract String getHome();
	public abstract String getExit();
	public abstract String getInformation();
	public abstract String getCatalan();
	public abstract String getCastellano();
	public abstract String getIngles();
	public abstract String getAbout();
	
	//Mnemonics
	public abstract char getCharMain();
	/**
	 * Menu mnemonic letters. A value may repeat within one language.
	 */
	public abstract char getCharHome();
	public abstract char getCharExit();
	public abstract char getCharTools();
	public abstract char getCharLanguage();
	public abstract char getCharCastellano();
	public abstract char getCharIngles();
	public abstract char getCharHelp();
	public abstract char getCharAbout();
	
	
	//HTML
	public abstract String getInfoAlggen();
	/**
	 * These return HTML fragments with br, font and center tags, so they need a component that
	 * renders HTML.
	 */
	public abstract String getInfoTools();
	public abstract String getInfoAbout();
	
	
}
