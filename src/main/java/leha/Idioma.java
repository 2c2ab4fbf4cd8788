/*
 * Holds every user-visible text and help file name of the interface in one of three languages,
 * filled in as a block by cambiarIdioma and then read back through one getter per field. A
 * language change works by rewriting all of these fields at once through ingles(), espanol() or
 * catalan(), so callers must re-read the getters afterwards to pick up the new texts. The file
 * names hold no folder part, while ruta() gives the per-language folder. Until cambiarIdioma has
 * accepted a code, most getters return null.
 */
package leha;

/** Una clase para el cambio de idioma. */
public class Idioma {
    /**
     * Language codes accepted by cambiarIdioma; GALLEGO has no case in its switch, so passing it
     * returns false.
     */
    public static final int INGLES = 0;
    public static final int ESPAÑOL = 1;
    public static final int CATALAN = 2;
    public static final int GALLEGO = 3;

    /**
     * Starts as INGLES even though no strings are loaded yet, so idiomaActual() reports English
     * while the text getters still return null until cambiarIdioma succeeds.
     */
    private int idiomaActual = INGLES;
    
    /**
     * Every String field from here on, except Ingles, Español and Catalan, starts null and is
     * assigned only inside ingles(), espanol() or catalan(); each of those three assigns all of
     * them, so nothing survives from the previous language.
     */
    private String LabelCadena1;
    private String LabelCadena2;
    private String LabelWord;
    
    private String BotonGo;
    private String BotonClear;
    
    private String TabbedPaneHash;
    private String BotonStepHash;
    private String BotonCompleteHash;
    private String BotonRepeatHash;
    private String BotonHelpHash;

    private String TabbedPaneMatriz;
    private String BotonStepMatriz;
    private String BotonCompleteMatriz;
    private String BotonRepeatMatriz;
    private String BotonHelpMatriz;

    private String TabbedPaneEjemplos;
    
    private String BienvenidaMensaje;

    /**
     * Error texts that mention an input embed the label value current at assignment time, so they
     * are fixed strings rather than looked up again when read.
     */
    private String Cadena1NoValidaError;
    private String Cadena1MuyLargaError;
    private String Cadena2NoValidaError;
    private String Cadena2MuyLargaError;
    private String WordNoValidoError;
    private String WordCadena1Error;
    private String WordCadena2Error;
    private String FicheroNoEncontradoError;
    private String URLError;
    
    private String LongMaximaCadenaIndicador;
    private String LongCadena1Indicador;
    private String LongCadena2Indicador;
    private String LongWordIndicador;

    /**
     * Bare HTML file names per language, with no directory part; the folder for the same language
     * is held separately in ruta.
     */
    private String IndexArchivoAyudaIntroduccion;
    private String IndexArchivoAyudaGeneral;
    private String IndexArchivoAyudaTablaHash;
    private String IndexArchivoAyudaMatrizCoincidencias;
    private String IndexArchivoAyudaTablaEjemplos;
    private String ArchivoAyudaTablaEjemplos;
    private String ArchivoAcercaDe;

    /**
     * Per-language folder such as "html/ingles/", always ending in a slash.
     */
    private String ruta;

    private String CabeceraFrameAyuda;

    private String BarraMenuAccion;
    private String BarraMenuIdioma;    
    /**
     * Each language's own name, never reassigned, so these three read the same whatever language
     * is active.
     */
    private String Ingles = "English";
    private String Español = "Español";
    private String Catalan = "Català";
    private String BarraMenuAyuda;
    /**
     * The TH and MC menu entries are not given their own text; each language method copies them
     * from the tab titles.
     */
    private String BarraMenuAyudaInterior;
    private String BarraMenuAyudaIntroduccion;
    private String BarraMenuAyudaGeneral;
    private String BarraMenuAyudaTH;
    private String BarraMenuAyudaMC;
    private String BarraMenuAyudaEjemplos;
    private String BarraMenuAcercaDe;


    /** Cambia el idioma, retorna true si correcto y false si incorrecto. */
    public boolean cambiarIdioma(int idioma) {
	// Loads the strings first and only then records the code, so idiomaActual changes only on
	// success. For example cambiarIdioma(2) runs catalan(), sets idiomaActual to 2 and returns
	// true, while cambiarIdioma(3) or cambiarIdioma(-1) hits default, returns false and leaves
	// every field as it was.
	boolean ret = true;
	switch (idioma) {
	case INGLES:    ingles(); idiomaActual = idioma; break;
	case ESPAÑOL:   espanol(); idiomaActual = idioma; break;
	case CATALAN:   catalan(); idiomaActual = idioma; break;
	default: ret = false;
	}
	return ret;
    }
    
    /**
     * Returns the last code accepted by cambiarIdioma, or INGLES if none has been accepted yet.
     */
    public int idiomaActual() {
	return idiomaActual;
    }
    
    /**
     * Assigns the English text to every language-dependent field and sets ruta to the English help
     * folder.
     */
    private void ingles() {
	// The labels must be set before the error and indicator messages below, because those
	// concatenate them; moving these lines later would build the messages from the previous
	// language's labels or from null.
	LabelCadena1 = "DNA 01";
	LabelCadena2 = "DNA 02";
	LabelWord = "Word length";

	BotonGo = "GO!";
	BotonClear = "Clear";

	TabbedPaneHash = "Hash Table";
	BotonStepHash = "Step";
	BotonCompleteHash = "Complete";
	BotonRepeatHash = "Repeat";
	BotonHelpHash = "Help";

	TabbedPaneMatriz = "Matches Matrix";
	BotonStepMatriz = "Step";
	BotonCompleteMatriz = "Complete";
	BotonRepeatMatriz = "Repeat";
	BotonHelpMatriz = "Help";

	TabbedPaneEjemplos = "Examples";
	BienvenidaMensaje = "Welcome - Input the necessary data";

	// Built from the label just set: with LabelCadena1 = "DNA 01" this becomes "ERROR: some bases
	// on DNA 01 are wrong".
	Cadena1NoValidaError =
	    "ERROR: some bases on " + LabelCadena1 + " are wrong";
	Cadena1MuyLargaError = 
	    "ERROR: The number of bases on " + LabelCadena1 + " is too long";
	Cadena2NoValidaError =
	    "ERROR: some bases on " + LabelCadena2 + " are wrong";
	Cadena2MuyLargaError =
	    "ERROR: The number of bases on " + LabelCadena2 + " is too long";
	WordNoValidoError = "ERROR: You must write an integer higher than 0";
	// Concatenates two labels: "ERROR: Word length can't be higher than the DNA 01's length".
	WordCadena1Error = 
	    "ERROR: " +  LabelWord + " can't be higher than the " +
	    LabelCadena1 + "'s length";
	WordCadena2Error = 
	    "ERROR: " +  LabelWord + " can't be higher than the " +
	    LabelCadena2 + "`s length";
	FicheroNoEncontradoError = "Couldn't find file";
	URLError = "Attempted to read a bad URL";

	LongMaximaCadenaIndicador =
	    "Maximum Input Length (in bases) of a DNA String";
	// Derived from the label, giving "DNA 01 Length" and "DNA 02 Length".
	LongCadena1Indicador = LabelCadena1 + " Length";
	LongCadena2Indicador = LabelCadena2 + " Length";
	LongWordIndicador = "Possible words";
	    
	// Each file name ends in the language name, here "Ingles"; the other two methods use the same
	// stems with "Espanol" or "Catalan".
	IndexArchivoAyudaIntroduccion = "IndexAyudaIntroduccionIngles.html";
	IndexArchivoAyudaGeneral = "IndexAyudaGeneralIngles.html";
	IndexArchivoAyudaTablaHash = "IndexAyudaTablaHashIngles.html";
	IndexArchivoAyudaMatrizCoincidencias =
	    "IndexAyudaMatrizCoincidenciasIngles.html";
	IndexArchivoAyudaTablaEjemplos = "IndexAyudaEjemplosIngles.html";
	ArchivoAyudaTablaEjemplos = "AyudaEjemplosIngles.html";
	ArchivoAcercaDe = "AcercaDeIngles.html";

	CabeceraFrameAyuda = "Help";
	
	BarraMenuAccion = "Action";
	BarraMenuIdioma = "Language";	

	BarraMenuAyuda = "Help";
	BarraMenuAyudaInterior = "Help Contents";
	BarraMenuAyudaIntroduccion = "Introduction";
	BarraMenuAyudaGeneral = "General Help";	
	// Copied from the tab titles, so these two statements must stay after TabbedPaneHash and
	// TabbedPaneMatriz are assigned.
	BarraMenuAyudaTH = TabbedPaneHash;
	BarraMenuAyudaMC = TabbedPaneMatriz;
	BarraMenuAyudaEjemplos = "Examples";
	BarraMenuAcercaDe = "About";

	ruta = "html/ingles/";
    }
    
    /**
     * Spanish counterpart of ingles(), assigning the same set of fields in the same order.
     */
    private void espanol() {
	LabelCadena1 = "ADN 01";
	LabelCadena2 = "ADN 02";
	LabelWord = "Long. palabra";

	BotonGo = "Inicio";
	BotonClear = "Borrar";

	TabbedPaneHash = "Tabla de Hash";
	BotonStepHash = "Paso";
	BotonCompleteHash = "Completar";
	BotonRepeatHash = "Repetir";
	BotonHelpHash = "Ayuda";

	TabbedPaneMatriz = "Matriz de Coincidencias";
	BotonStepMatriz = "Paso";
	BotonCompleteMatriz = "Completar";
	BotonRepeatMatriz = "Repetir";
	BotonHelpMatriz = "Ayuda";

	TabbedPaneEjemplos = "Ejemplos";
	BienvenidaMensaje = "Bienvenido - Introduce los datos necesarios";
	
	// Relies on LabelCadena1 already being "ADN 01", giving "ERROR: Algunas de las bases de ADN 01
	// son incorrectas".
	Cadena1NoValidaError =
	    "ERROR: Algunas de las bases de " + LabelCadena1 +
	    " son incorrectas";
	Cadena1MuyLargaError = 
	    "ERROR: El número de bases de " + LabelCadena1 +
	    " es demasiado grande";
	Cadena2NoValidaError =
	    "ERROR: Algunas de las bases de " + LabelCadena2 +
	    " son incorrectas";
	Cadena2MuyLargaError =
	    "ERROR: El número de bases de " + LabelCadena2 +
	    " es demasiado grande";
	WordNoValidoError = "ERROR: Debes introducir un entero mayor que 0";
	WordCadena1Error = 
	    "ERROR: " +  LabelWord + " no puede ser mayor que la " +
	    "longitud (en bases) de " + LabelCadena1;
	WordCadena2Error = 
	    "ERROR: " +  LabelWord + " no puede ser mayor que la " +
	    "longitud (en bases) de " + LabelCadena2;
	FicheroNoEncontradoError = "No se pudo encontrar el fichero";
	URLError = "Se intentó leer la URL";

	LongMaximaCadenaIndicador =
	    "Nº Máximo de bases de las cadenas de ADN";
	// Places the label after a fixed prefix, giving "Nº bases ADN 01".
	LongCadena1Indicador = "Nº bases " + LabelCadena1;
	LongCadena2Indicador = "Nº bases " + LabelCadena2;
	LongWordIndicador = "Palabras posibles";
	    
	IndexArchivoAyudaIntroduccion = "IndexAyudaIntroduccionEspanol.html";
	IndexArchivoAyudaGeneral = "IndexAyudaGeneralEspanol.html";
	IndexArchivoAyudaTablaHash = "IndexAyudaTablaHashEspanol.html";
	IndexArchivoAyudaMatrizCoincidencias =
	    "IndexAyudaMatrizCoincidenciasEspanol.html";
	IndexArchivoAyudaTablaEjemplos = "IndexAyudaEjemplosEspanol.html";
	ArchivoAyudaTablaEjemplos = "AyudaEjemplosEspanol.html";
	ArchivoAcercaDe = "AcercaDeEspanol.html";	

	CabeceraFrameAyuda = "Ayuda";

	BarraMenuAccion = "Acción";
	BarraMenuIdioma = "Idioma"; 	
	BarraMenuAyuda = "Ayuda";
	BarraMenuAyudaInterior = "Contenidos";
	BarraMenuAyudaIntroduccion = "Introducción";
	BarraMenuAyudaGeneral = "Ayuda General";
	// Same copying from the tab titles as in the English method, so the order rule applies here
	// too.
	BarraMenuAyudaTH = TabbedPaneHash;
	BarraMenuAyudaMC = TabbedPaneMatriz;
	BarraMenuAyudaEjemplos = "Ejemplos";
	BarraMenuAcercaDe = "Acerca de";

	// Folder for the Spanish help and about pages.
	ruta = "html/espanol/";
    }

    /**
     * Catalan counterpart of ingles(); it uses the same DNA labels as the Spanish version, "ADN
     * 01" and "ADN 02".
     */
    private void catalan() {
	LabelCadena1 = "ADN 01";
	LabelCadena2 = "ADN 02";
	LabelWord = "Long. paraula";

	BotonGo = "Inici";
	BotonClear = "Esborrar";

	TabbedPaneHash = "Taula de Hash";
	BotonStepHash = "Pas";
	BotonCompleteHash = "Completar";
	BotonRepeatHash = "Repetir";
	BotonHelpHash = "Ajuda";

	TabbedPaneMatriz = "Matriu de Coincidències";
	BotonStepMatriz = "Pas";
	BotonCompleteMatriz = "Completar";
	BotonRepeatMatriz = "Repetir";
	BotonHelpMatriz = "Ajuda";

	TabbedPaneEjemplos = "Exemples";
	BienvenidaMensaje = "Benvingut - Introdueixi les dades necessàries";
	
	// Uses the label set at the top of this method, so it reads "... de ADN 01 son incorrectes".
	Cadena1NoValidaError =
	    "ERROR: Algunes de les bases de " + LabelCadena1 +
	    " son incorrectes";
	Cadena1MuyLargaError = 
	    "ERROR: El nombre de bases de " + LabelCadena1 +
	    " es massa gran";
	Cadena2NoValidaError =
	    "ERROR: Algunes de las bases de " + LabelCadena2 +
	    " son incorrectes";
	Cadena2MuyLargaError =
	    Cadena2MuyLargaError = 
	    "ERROR: El nombre de bases de " + LabelCadena2 +
	    " es massa gran";
	WordNoValidoError =
	    "ERROR: Has d'introduir un número més gran que 0";
	// Two labels are joined: "ERROR: Long. paraula no pot ser més gran que la longitud (en bases)
	// de ADN 01".
	WordCadena1Error = 
	    "ERROR: " +  LabelWord + " no pot ser més gran que la " +
	    "longitud (en bases) de " + LabelCadena1;
	WordCadena2Error = 
	    "ERROR: " +  LabelWord + " no pot ser més gran que la " +
	    "longitud (en bases) de " + LabelCadena2;
	FicheroNoEncontradoError = "No s'ha pogut trobar el fitxer";
	URLError = "Es va intentar llegir la URL";

	LongMaximaCadenaIndicador =
	    "Nº Màxim de bases de les cadenes d'ADN";
	// Same "Nº bases " prefix pattern as Spanish, giving "Nº bases ADN 02" for the second chain.
	LongCadena1Indicador = "Nº bases " + LabelCadena1;
	LongCadena2Indicador = "Nº bases " + LabelCadena2;
	LongWordIndicador = "Paraules possibles";
	    
	IndexArchivoAyudaIntroduccion = "IndexAyudaIntroduccionCatalan.html";
	IndexArchivoAyudaGeneral = "IndexAyudaGeneralCatalan.html";
	IndexArchivoAyudaTablaHash = "IndexAyudaTablaHashCatalan.html";
	IndexArchivoAyudaMatrizCoincidencias =
	    "IndexAyudaMatrizCoincidenciasCatalan.html";
	IndexArchivoAyudaTablaEjemplos = "IndexAyudaEjemplosCatalan.html";
	ArchivoAyudaTablaEjemplos = "AyudaEjemplosCatalan.html";
	ArchivoAcercaDe = "AcercaDeCatalan.html";

	CabeceraFrameAyuda = "Ajuda";

	BarraMenuAccion = "Acció";
	BarraMenuIdioma = "Idioma";
	BarraMenuAyuda = "Ajuda";
	BarraMenuAyudaInterior = "Continguts";
	BarraMenuAyudaIntroduccion = "Introducció";
	BarraMenuAyudaGeneral = "Ajuda General";
	// Copied from the Catalan tab titles set earlier in this method.
	BarraMenuAyudaTH = TabbedPaneHash;
	BarraMenuAyudaMC = TabbedPaneMatriz;
	BarraMenuAyudaEjemplos = "Exemples";
	BarraMenuAcercaDe = "Sobre...";

	// Folder for the Catalan help and about pages.
	ruta = "html/catalan/";
    }

    /**
     * Each getter from here returns the field as set by the last successful cambiarIdioma, or null
     * if no language has been accepted yet.
     */
    public String LabelCadena1() {
	return LabelCadena1;
    }

    public String LabelCadena2() {
	return LabelCadena2;
    }

    public String LabelWord() {
	return LabelWord;
    }

    public String BotonClear() {
	return BotonClear;
    }

    public String BotonGo() {
	return BotonGo;
    }

    public String TabbedPaneHash() {
	return TabbedPaneHash;
    }

    public String BotonStepHash() {
	return BotonStepHash;
    }

    public String BotonCompleteHash() {
	return BotonCompleteHash;
    }

    public String BotonRepeatHash() {
	return BotonRepeatHash;
    }

    public String BotonHelpHash() {
	return BotonHelpHash;
    }

    public String TabbedPaneMatriz() {
	return TabbedPaneMatriz;
    }

    public String BotonStepMatriz() {
	return BotonStepMatriz;
    }

    public String BotonCompleteMatriz() {
	return BotonCompleteMatriz;
    }

    public String BotonRepeatMatriz() {
	return BotonRepeatMatriz;
    }

    public String BotonHelpMatriz() {
	return BotonHelpMatriz;
    }

    public String TabbedPaneEjemplos() {
	return TabbedPaneEjemplos;
    }

    public String BienvenidaMensaje() {
	return BienvenidaMensaje;
    }

    /**
     * The error getters return the complete message already built with the labels, so callers need
     * not concatenate anything.
     */
    public String Cadena1NoValidaError() {
	return Cadena1NoValidaError;
    }

    public String Cadena1MuyLargaError() {
	return Cadena1MuyLargaError;
    }

    public String Cadena2NoValidaError() {
	return Cadena2NoValidaError;
    }

    public String Cadena2MuyLargaError() {
	return Cadena2MuyLargaError;
    }

    public String FicheroNoEncontradoError() {
	return FicheroNoEncontradoError;
    }

    public String URLError() {
	return URLError;
    }

    public String WordNoValidoError() {
	return WordNoValidoError;
    }

    public String WordCadena1Error() {
	return WordCadena1Error;
    }

    public String WordCadena2Error() {
	return WordCadena2Error;
    }

    public String LongMaximaCadenaIndicador() {
	return LongMaximaCadenaIndicador;
    }

    public String LongCadena1Indicador() {
	return LongCadena1Indicador;
    }

    public String LongCadena2Indicador() {
	return LongCadena2Indicador;
    }

    public String LongWordIndicador() {
	return LongWordIndicador;
    }

    /**
     * These return bare file names without a folder; the matching folder comes from ruta().
     */
    public String IndexArchivoAyudaIntroduccion() {
	return IndexArchivoAyudaIntroduccion;
    }

    public String IndexArchivoAyudaGeneral() {
	return IndexArchivoAyudaGeneral;
    }

    public String IndexArchivoAyudaTablaHash() {
	return IndexArchivoAyudaTablaHash;
    }

    public String IndexArchivoAyudaMatrizCoincidencias() {
	return IndexArchivoAyudaMatrizCoincidencias;
    }

    public String IndexArchivoAyudaTablaEjemplos() {
	return IndexArchivoAyudaTablaEjemplos;
    }

    public String ArchivoAyudaTablaEjemplos() {
	return ArchivoAyudaTablaEjemplos;
    }

    public String ArchivoAcercaDe() {
	return ArchivoAcercaDe;
    }

    public String CabeceraFrameAyuda() {
	return CabeceraFrameAyuda;
    }

    /**
     * Unlike most getters, these three never return null, because their fields are initialized
     * where they are declared.
     */
    public String Ingles() {
	return Ingles;
    }

    public String Español() {
	return Español;
    }

    public String Catalan() {
	return Catalan;
    }

    public String BarraMenuAccion() {
	return BarraMenuAccion;
    }

    public String BarraMenuIdioma() {
	return BarraMenuIdioma;
    }

    public String BarraMenuAyuda() {
	return BarraMenuAyuda;
    }

    public String BarraMenuAyudaInterior() {
	return BarraMenuAyudaInterior;
    }

    public String BarraMenuAyudaIntroduccion() {
	return BarraMenuAyudaIntroduccion;
    }

    public String BarraMenuAyudaGeneral() {
	return BarraMenuAyudaGeneral;
    }

    /**
     * Returns the same text as TabbedPaneHash() for the active language.
     */
    public String BarraMenuAyudaTH() {
	return BarraMenuAyudaTH;
    }

    public String BarraMenuAyudaMC() {
	return BarraMenuAyudaMC;
    }

    public String BarraMenuAyudaEjemplos() {
	return BarraMenuAyudaEjemplos;
    }

    public String BarraMenuAcercaDe() {
	return BarraMenuAcercaDe;
    }

    /**
     * Returns the folder for the active language, for example "html/espanol/" after
     * cambiarIdioma(ESPAÑOL), or null before any language is accepted.
     */
    public String ruta() {
	return ruta;
    }
}
