/*
 * Drives an interactive walkthrough of finding every local match of a fixed-length word between
 * two DNA strings: the positions of each word of the first string are stored in a hash table, each
 * word of the second string is looked up there, and each hit is drawn as a diagonal run in a match
 * matrix. go() checks the input, builds the complete hash table and matrix at once, and then sets
 * up the Examples, hash-table and matrix tabs. The Step, Complete and Repeat buttons replay either
 * structure cell by cell. Each replay uses its own table or matrix object, and its position fields
 * are reset between runs. Mouse clicks on the matrix select and deselect diagonals or groups of
 * three diagonals. Help windows and the interface language are kept in step with whatever is being
 * shown.
 */
package leha;

import java.awt.Color;
import java.awt.Container;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BoxLayout;
import javax.swing.JApplet;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Título: L e H A
 * Descripción: Calcula todos los alineamientos locales para una palabra de longitud dada (word) entre 2 cadenas de ADN.
 * El algoritmo se basa en la creación de una tabla de dispersión para una cadena seguido por una
 * búsqueda para la segunda cadena. Una matriz de coincidencias es creada también donde
 * las coincidencias se identifican por diagonales.
 */
public class LehaApli extends JApplet implements ActionListener {

  //Páneles y recursos del applet
  private MiPanelInicio panelInicio;                        //El panel principal del applet
  private MiPanelTablaHash panelTablaHash;                  //El panel que muestra los movimientos de la tabla
  private MiPanelMatrizCoincidencias panelMatrizCoincidencias; //El panel que muestra los movimientos de la matriz de coincidencias
  private MiColor c = new MiColor();                        //Los colores para el applet
  private Idioma id = new Idioma();                         //El idioma actual de la aplicación

  //Control de áreas
  private MouseAdapter mouse;                               //Para el control del cursor
  private WindowAdapter cierre;                             //Para el control de la ventana de ayuda

  private JTabbedPane tablon;                   //Pestañas con los páneles
  /**
   * Holds the help file name currently shown, so a language change can reopen the same page in the
   * new language; it is empty when no help window is tied to a page.
   */
  private String URLGlobal = "";              //La URL del archivo de ayuda que se está mostrando
  private int w;                              //La longitud de la palabra que se está procesando
  private int longC1 = 0;                     //La primera cadena está vacía
  private int longC2 = 0;                     //La segunda cadena está vacía
  /**
   * Zero-based start in c1 of the next word step() inserts; it runs from 0 up to longC1 - w + 1,
   * the number of words in c1.
   */
  private int posADN = 0;                     //Para el Step
  /**
   * Zero-based start in c2 of the word stepMatriz() is looking up; it reaches longC2 - w + 1 when
   * every word of c2 has been processed.
   */
  private int posDiag = 0;                    //Para el Step
  /**
   * Offset added to (row - column) to turn a diagonal into a table index; row - column can be
   * negative, down to -(longC1 - w).
   */
  private int posCentral = 0;
  private int aparicionesPalabra = 0;         //Apariciones en c1 de la palabra de c2 actual
  private int aparicionesPintadas = 0;        //Apariciones ya pintadas de esa palabra
  private int filaAnt = 0;                    //Fila anterior
  private Point puntoAnteriorDiagonal = new Point();              //Punto anterior
  private Point puntoAnteriorHash = new Point();              //Punto anterior
  private Point puntoSeleccionAnterior = new Point();             //Punto anterior para selección de diagonales
  private int tipoDiagonalAnterior = 0;                           //0: ninguna selección, 1: diagonal sencilla, 2: suma de 3 diagonales

  /**
   * Both limits are the matrix panel size minus 3 and bound where a click may select a single
   * diagonal.
   */
  private int maxColumna;                     //numero de columnas
  private int maxFila;                        //numero de filas

  private String c1;                          //Primera cadena para calcular las coincidencias con w
  private String c2;                          //Segunda cadena para calcular las coincidencias con w

  /**
   * tablaHash fills up one word per Step, while tablaHashCompleta is filled once in go() and
   * answers every lookup made for the matrix.
   */
  private tablaDeHash tablaHash;              //La tabla de dispersión
  private tablaDeHash tablaHashCompleta;      //La tabla de dispersión para completar

  /**
   * matrizCoincidencias collects counts one hit per matrix Step, while matrizCoincidenciasCompleta
   * holds the counts for all hits, computed in go().
   */
  private matrizDeCoincidencias matrizCoincidencias;
  private matrizDeCoincidencias matrizCoincidenciasCompleta;


  /**
   * Only when this is true do the hash and matrix tabs exist, so clear() and cambioIdioma() test
   * it before they touch those panels.
   */
  private boolean TC = false;                 //Indica si se ha utilizado el botón "GO! Computar"

  boolean existeVentanaAyuda = false;         //Control para abrir o no la ventana de ayuda (sólo puede existir una ventana de ayuda)

  MiFrameAyuda frameAyuda;                    //La ventana de ayuda

  private MiPanelEjemplos panelEjemplos;

  /**
   * Code for ponerMensajeError(): 0 shows the welcome text, 1 to 7 select an input error, and -1
   * clears the message after a valid GO.
   */
  private int MensajeError = 0;
  /**
   * Raw input is kept apart from c1, c2 and w, so a rejected GO leaves the previous run's data
   * untouched, and the length-error messages can still report the rejected length.
   */
  private String auxCadena1;
  private String auxCadena2;
  private int auxWord;

  /**
   * Also called directly by the constructor. At this point only the Examples tab exists; the other
   * two tabs are added by go().
   */
  public void init() {

	//Creamos los páneles

	//Panel inicio
	id.cambiarIdioma(0);             //Comenzamos con idioma inglés => 0
	panelInicio = new MiPanelInicio(this, id);

	//Tabla
	tablon = new JTabbedPane();

	//Todos los elementos
	Container cp = getContentPane();
	BoxLayout bly = new BoxLayout(cp, BoxLayout.Y_AXIS);
	getContentPane().setLayout(bly);
	getContentPane().add(panelInicio);

	//Panel ejemplos
	panelEjemplos = new MiPanelEjemplos(id);

	//Tablon
	tablon.setMaximumSize(Constantes.DIM_TABLON_AP);
	getContentPane().add(tablon);
	tablon.add(id.TabbedPaneEjemplos(), panelEjemplos);
	tablon.setMnemonicAt(0, KeyEvent.VK_E);
	// The window size is set again by the constructor's frame bounds when the applet is embedded
	// there.
	setSize(400, 400);
	setVisible(true);

	//Cursor a través del panel matriz
	mouse = new MouseAdapter() {
	  // This adapter is handed to each new matrix panel, so clicks on the matrix land in
	  // mouseClick().
	  public void mouseClicked(MouseEvent Clic) {
		mouseClick(Clic);
	  }
	};
	// Gives keyboard focus to the input panel so typing can start at once.
	panelInicio.grabFocus();
  }

  //Control de los botones
  public void actionPerformed(ActionEvent ev) {

	//Cambio de idioma
	if ("IdiomaIngles".equals(ev.getActionCommand())) {
	  // The numbers match cambioIdioma(): 0 English, 1 Spanish, 2 Catalan.
	  cambioIdioma(0);
	}
	else if ("IdiomaEspañol".equals(ev.getActionCommand())) {
	  cambioIdioma(1);
	}
	else if ("IdiomaCatalan".equals(ev.getActionCommand())) {
	  cambioIdioma(2);
	}

	//Iniciar cálculos
	else if ("GO!".equals(ev.getActionCommand())) {
	  go();
	}

	//Resetear valores
	else if ("Clear".equals(ev.getActionCommand())) {
	  clear();
	}

	//Funcionamiento Tabla Hash
	else if ("StepConsulta".equals(ev.getActionCommand())) {
	  step();
	}
	else if ("CompleteConsulta".equals(ev.getActionCommand())) {
	  complete();
	}
	else if ("RepeatConsulta".equals(ev.getActionCommand())) {
	  repeat();
	}

	//Funcionamiento Matriz de Coincidencias
	else if ("StepDiagonal".equals(ev.getActionCommand())) {
	  stepMatriz();
	}
	else if ("CompleteDiagonal".equals(ev.getActionCommand())) {
	  completeMatriz();
	}
	else if ("RepeatDiagonal".equals(ev.getActionCommand())) {
	  // After the matrix panel is rebuilt, its small hash table is painted again, because the new
	  // panel starts out empty.
	  repeatMatriz();
	  completeTHMC();
	}

	//Menú
	else if ("AyudaIntroduccion".equals(ev.getActionCommand())) {
	  URLGlobal = id.IndexArchivoAyudaIntroduccion();
	  help(URLGlobal);
	}
	else if ("AyudaGeneral".equals(ev.getActionCommand())) {
	  URLGlobal = id.IndexArchivoAyudaGeneral();
	  help(URLGlobal);
	}
	else if ("HelpConsulta".equals(ev.getActionCommand())) {
	  URLGlobal = id.IndexArchivoAyudaTablaHash();
	  help(URLGlobal);
	}
	else if ("HelpDiagonal".equals(ev.getActionCommand())) {
	  URLGlobal = id.IndexArchivoAyudaMatrizCoincidencias();
	  help(URLGlobal);
	}
	else if ("AyudaEjemplos".equals(ev.getActionCommand())) {
	  URLGlobal = id.IndexArchivoAyudaTablaEjemplos();
	  help(URLGlobal);
	}
	else if ("AcercaDe".equals(ev.getActionCommand())) {
	  URLGlobal = id.ArchivoAcercaDe();
	  help(URLGlobal);
	}
	else if ("MenuTabla".equals(ev.getActionCommand())) {
	  // Tab indices are fixed by go(): 0 Examples, 1 hash table, 2 matrix; indices 1 and 2 exist
	  // only after a successful GO.
	  tablon.setSelectedIndex(1);
	}
	else if ("MenuMatriz".equals(ev.getActionCommand())) {
	  tablon.setSelectedIndex(2);
	}
	else if ("MenuEjemplos".equals(ev.getActionCommand())) {
	  tablon.setSelectedIndex(0);
	}
  }

  /**
   * Wraps the applet in its own JFrame so it can also run as a desktop window; init() is called
   * here by hand because no browser calls it.
   */
  public LehaApli() {
	final JFrame frame = new JFrame("L e H A");
	Toolkit tk = getToolkit();
	Image icono = tk.getImage(this.getClass().getResource("img/comun/icono.gif"));
	frame.setIconImage(icono);
	init();
	frame.setBounds(50, 50, 760, 652);
	frame.getContentPane().add("Center", this);
	frame.addWindowListener(new WindowAdapter() {
	  public void windowClosing(WindowEvent e) {
		// Closing the main window also closes the single help window, if one is open.
		if (existeVentanaAyuda)frameAyuda.dispose();
		frame.dispose();
	  }
	});
	frame.show();
  }

  /**
   * Checks each rule in order and stops at the first one broken, so only one error code is set; on
   * success it rebuilds every structure and tab from the new input.
   */
  private void go() {

	auxCadena1 = panelInicio.cogerCadena1();
	auxCadena2 = panelInicio.cogerCadena2();
	auxWord = panelInicio.cogerWord();

    // The input panel returns the text "ERROR" for a string it rejects; strings longer than 25
    // characters are refused, and w must fit inside both strings.
    if ("ERROR".equals(auxCadena1)){
	 MensajeError = 1;
	 }
    else if (auxCadena1.length() > 25){
	 MensajeError = 2;
	 }
    else if ("ERROR".equals(auxCadena2)){
	 MensajeError = 3;
	 }
    else if (auxCadena2.length() > 25){
	 MensajeError = 4;
	 }
    else if (auxWord <= 0){
	 MensajeError = 5;
	 }
    else if (auxWord > auxCadena1.length()){
	 MensajeError = 6;
	 }
    else if (auxWord > auxCadena2.length()){
	 MensajeError = 7;
	 }
    else {
	  // -1 makes ponerMensajeError() clear the message area.
	  MensajeError = -1;

	   //Recogemos el valor para poder trabajar con él
	  c1 = auxCadena1;
	  c2 = auxCadena2;
	  w = auxWord;

	  //Rellenamos las longitudes y mostramos en el panel del applet
	  longC1 = c1.length();
	  longC2 = c2.length();
	  // The third figure is the number of words in c1: for example, longC1 = 10 and w = 3 give 8.
	  panelInicio.SetIndicadores(" " + id.LongCadena1Indicador() + ": " + longC1
								 + " <<>> " + id.LongCadena2Indicador() + ": " + longC2 + " <<>> " +
								 id.LongWordIndicador() + ": " + (longC1 - w + 1));

	  //Calculando las posiciones para las tablas Hash y matrices de coincidencias
	  rellenarTablaHash();
	  // This must follow rellenarTablaHash(), because the matrix counts are computed from lookups
	  // in tablaHashCompleta.
	  rellenarMatrizCoincidencias();

	  //Constructores de las tablas
	  int lastIndex = tablon.getSelectedIndex();

	  // Keeps the user on the tab they were viewing, but moves them from Examples to the hash
	  // table after a new GO.
	  if (lastIndex == 0) lastIndex = 1;

	  // All tabs are removed and added again in a fixed order, so the indices 0, 1 and 2 used
	  // elsewhere stay valid.
	  tablon.removeAll();
	  panelEjemplos.setMaximumSize(Constantes.DIM_TABLON_AP);
	  tablon.add(id.TabbedPaneEjemplos(), panelEjemplos);
	  tablon.setMnemonicAt(0, KeyEvent.VK_E);

	  //Panel tabla de dispersión
	  panelTablaHash = new MiPanelTablaHash(this, c1, w, c, id);
	  panelTablaHash.setMaximumSize(Constantes.DIM_TABLON_AP);
	  tablon.add(id.TabbedPaneHash(), panelTablaHash);
	  tablon.setMnemonicAt(1, KeyEvent.VK_T);

	  //Panel para la matriz de coincidencias
	  panelMatrizCoincidencias =
		  new MiPanelMatrizCoincidencias(this, c1, c2, w, c, mouse, id);

	  // Paints the small hash table inside the new matrix panel; it needs the panel and
	  // tablaHashCompleta, both of which exist by now.
	  completeTHMC();

	  //Panel tabla de Coincidencias
	  panelMatrizCoincidencias.setMaximumSize(Constantes.DIM_TABLON_AP);
	  tablon.add(id.TabbedPaneMatriz(), panelMatrizCoincidencias);
	  tablon.setMnemonicAt(2, KeyEvent.VK_M);

	  // The matrix reset reads the panel's row and column counts, so it has to run after
	  // panelMatrizCoincidencias is created.
	  resetearVariablesTablaDeHash();
	  resetearVariablesMatrizCoincidencias();

	  // Runs after all three tabs exist, so index 1 or 2 is valid.
	  tablon.setSelectedIndex(lastIndex);

	  TC = true;
	}
	// Runs on both paths, so a valid GO also clears any earlier error message.
	ponerMensajeError();
  }

  /**
   * Empties the input fields; the result tabs and state are torn down only if a run exists, and
   * any help window is closed as well.
   */
  private void clear() {
	//Limpiando los campos del applet
	panelInicio.borrarCampos();
	// Without a prior GO, the result panels are null, so the reset calls inside this block are
	// skipped.
	if (TC) {
	  MensajeError = 0;
	  tablon.removeAll();
	  tablon.add(id.TabbedPaneEjemplos(), panelEjemplos);
	  resetearVariablesTablaDeHash();
	  resetearVariablesMatrizCoincidencias();
	  TC = false;
	}
	resetearVentanasDeAyuda();
	panelInicio.SetMensajes(" " + id.BienvenidaMensaje());
	panelInicio.SetIndicadores(" " +
							   id.LongMaximaCadenaIndicador() + ": " + 25);
  }

  /**
   * Inserts the word of c1 at posADN into the step table with its one-based position, then
   * repaints that table's row and highlights the new entry; the previous highlight is cleared
   * first by using puntoAnteriorHash.
   */
  private void step() {

	//Hacer la entrada en la primera tabla
	  panelTablaHash.escribirEtiqueta(c1, posADN, w);

	// For example, c1 = "ACGTA", w = 3 and posADN = 1 give "CGT", stored with position 2.
	String atc = c1.substring(posADN, posADN + w);

	// counter is the table row the word went into, and mostrarTabla(counter) returns that row's
	// entries as strings.
	int counter = tablaHash.insertarEnTabla(atc, (posADN + 1));

	int max = 0;
	String array[] = tablaHash.mostrarTabla(counter);

	String ATC;

	// With w = 3 the table is drawn as a grid. Row 0 and column 0 are headers, so counter moves
	// down by one, and the column of each entry comes from its third letter.
	if (w == 3) {
	  counter++;
	  // X is -1 after a reset, which marks that there is no earlier highlight to undo.
	  if (puntoAnteriorHash.getX() != -1) {
		panelTablaHash.pintarFondoCelda(0, (int) puntoAnteriorHash.getY(), c.THCadena);
		panelTablaHash.pintarFondoCelda( (int) puntoAnteriorHash.getX(), 0, c.THCadena);
		panelTablaHash.pintarFondoCelda( (int) puntoAnteriorHash.getX(),
										(int) puntoAnteriorHash.getY(), c.THCoincidenciaAfterFirstTime);
	  }

	  //ATC incrementa en +1 en I_columna, por debajo de la primera ATC
	  for (int i = 0; i < array.length; i++) {

		// Each entry holds the word with its positions between square brackets; only the bracketed
		// part is written into the cell.
		int j = columnaDondeInsertamos(array[i]);

		if (array[i].indexOf(atc) != -1) {
		  panelTablaHash.pintarFondoCelda(0, j, c.THCadenaSelected);
		  panelTablaHash.pintarFondoCelda(counter, 0, c.THCadenaSelected);
		  ATC = array[i].substring(array[i].indexOf('[') + 1, array[i].indexOf(']'));
		  panelTablaHash.pintarCelda(ATC, counter, j, c.THCoincidenciaFirstTime);
		  puntoAnteriorHash.setLocation(counter, j);
		}
		else {
		  ATC = array[i].substring(array[i].indexOf('[') + 1, array[i].indexOf(']'));
		  panelTablaHash.pintarCelda(ATC, counter, j, c.THCoincidenciaAfterFirstTime);
		}
	  }
	}
	//w != 3
	else {
	  //Borrando los puntos anteriores
	  if (puntoAnteriorHash.getX() != -1) {
		panelTablaHash.pintarFondoCelda( (int) puntoAnteriorHash.getX(), 0, c.THCadena);
		panelTablaHash.pintarFondoCelda( (int) puntoAnteriorHash.getX(),
										(int) puntoAnteriorHash.getY(), c.THCoincidenciaAfterFirstTime);
	  }

	  // For other w, each row is a list: column i + 1 shows entry i, and only the row header is
	  // highlighted.
	  panelTablaHash.pintarFondoCelda(counter, 0, c.THCadenaSelected);

	  //Los números de los demás puntos, se bifurcan hacia la nueva posición
	  for (int i = 0; i < array.length; i++) {

		boolean b;
		// For w > 3 an entry is matched by the word it contains; for w < 3 an entry equals the
		// position number itself, so it is matched against posADN + 1.
		if (w > 3) {
		  b = (array[i].indexOf(atc) != -1);
		}
		else {
		  b = array[i].equals("" + (posADN + 1));
		}

		if (b) {
		  puntoAnteriorHash.setLocation(counter, (i + 1));
		  panelTablaHash.pintarCelda(array[i], counter, (i + 1), c.THCoincidenciaFirstTime);
		}
		else
		  panelTablaHash.pintarCelda(array[i], counter, (i + 1), c.THCoincidenciaAfterFirstTime);
	  }
	}

	//Y en cuanto lleguemos al final, impedimos que se pueda seguir avanzando
	posADN++;
	// After the last word of c1, both Step and Complete are disabled, so substring() never runs
	// past the end of c1.
	if (posADN == (longC1 - w + 1))
	  anularBotonesPanelTablaDeHash();
	// filaAnt is only written here; no code shown reads it.
	filaAnt = counter;
  } // fin método step().

  /**
   * Paints every row of the finished table from tablaHashCompleta without reading the step state,
   * so it works after any number of Steps.
   */
  private void complete() {

	//Quitar botones
	anularBotonesPanelTablaDeHash();

	String ATC;

	//Rellenar la tabla.
	int iteraciones = 16;
	// 16 rows are painted unless w is 1, which uses 4 rows.
	if (w == 1)iteraciones = 4;
	if (w == 3) {
	  int j;
	  for (int i = 0; i < iteraciones; i++) {
		String array[] = tablaHashCompleta.mostrarTabla(i);

		for (int k = 0; k < array.length; k++) {
		  j = columnaDondeInsertamos(array[k]);
		  ATC = array[k].substring(array[k].indexOf('[') + 1, array[k].indexOf(']'));
		  panelTablaHash.pintarCelda(ATC, (i + 1), j, c.THCoincidenciaAfterFirstTime);
		}
	  }
	}
	else {

	  for (int i = 0; i < iteraciones; i++) {
		String array[] = tablaHashCompleta.mostrarTabla(i);
		for (int k = 0; k < array.length; k++) {
		  // Outside the w = 3 grid, row i shows the entries of table row i from column 1 on, with
		  // no header-row offset.
		  panelTablaHash.pintarCelda(array[k], i, (k + 1), c.THCoincidenciaAfterFirstTime);
		}
	  }
	}
	int px;
	px = (int) puntoAnteriorHash.getX();

	// Removes the header highlight left by the last Step; X is -1 if no Step was taken.
	if (px != -1) {
	  panelTablaHash.pintarFondoCelda(px, 0, c.THCadena);
	  if (w == 3)
		panelTablaHash.pintarFondoCelda(0, (int) puntoAnteriorHash.getY(), c.THCadena);
	}
	  // Called with position 0 and length 0, presumably to clear the label that step() writes.
	  panelTablaHash.escribirEtiqueta(c1, 0, 0);
  }

  /**
   * Rebuilds the hash-table tab from scratch and resets posADN and the step table, so Step can
   * start again from the first word of c1.
   */
  private void repeat() {
	//Hacer un refresh sobre la tabla
	tablon.remove(1);
	resetearVariablesTablaDeHash();
	panelTablaHash = new MiPanelTablaHash(this, c1, w, c, id);
	tablon.add(panelTablaHash, 1);
	tablon.setTitleAt(1, id.TabbedPaneHash());
	tablon.setSelectedIndex(1);
  }

  /**
   * Only one help window may exist; a second request loads the new page into the open window and
   * brings it to the front.
   */
  private void help(String URL) {

	//Visualización de la ayuda (Applet Help)
	if (!existeVentanaAyuda) {
	  // The close listener resets this flag, so the next request opens a fresh window instead of
	  // using a disposed one.
	  existeVentanaAyuda = true;
	  cierre = new WindowAdapter() {
		public void windowClosing(WindowEvent e) {
		  existeVentanaAyuda = false;
		}
	  };
	  // Hyperactive handles link clicks inside the help pages.
	  frameAyuda = new MiFrameAyuda(cierre, id, URL, new Hyperactive());
	}
	else {
	  // The current language is passed again in case it has changed since the window was opened.
	  frameAyuda.cambiarIdioma(id, URL);
	  frameAyuda.toFront();
	}
  }

  /**
   * Follows links inside help pages by loading the linked file from the current language's
   * resource folder.
   */
  class Hyperactive implements HyperlinkListener {

	public void hyperlinkUpdate(HyperlinkEvent e) {
	  if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
		JEditorPane pane = (JEditorPane) e.getSource();

		try {
		  // The link's description is appended to the language path and resolved as a class
		  // resource. Any failure is printed and the current page stays open.
		  pane.setPage(this.getClass().getResource(id.ruta()+e.getDescription())); //Ponemos la página del link.
		  URLGlobal = e.getDescription(); //Actualizamos el nombre del archivo de ayuda que se está leyendo
		}
		catch (Throwable t) {
		  t.printStackTrace();
		}
	  }
	}
  } //End class Hyperactive




  /**
   * Processes one occurrence of the current c2 word per call. aparicionesPalabra is how many times
   * the word occurs in c1 and aparicionesPintadas how many of those are already drawn. When they
   * are equal, the next word starts;
   * both are 0 at first.
   */
  private void stepMatriz() {

	// The small hash table is repainted first, which removes the highlights of the previous step
	// before the current word is marked.
	completeTHMC();

	// A word with hits gets its cell marked as well as its headers; a word with no hits gets its
	// headers marked only.
	if (tablaHashCompleta.consultarLongitudLista(c2.substring(posDiag, posDiag + w)) != 0) {
	  marcarTHMC(c2.substring(posDiag, posDiag + w));
	}
	else {
	  marcarNoCoincidenciasTHMC(c2.substring(posDiag, posDiag + w));
	}

	// Any diagonal the user selected is taken off before cells are repainted and put back at the
	// end, so the darkening is not applied twice.
	despintarAnterior();

	repintarColumnaC1();
	//despintar punto anterior
	if (puntoAnteriorDiagonal.getX() != -1) {
	  // The previous hit is repainted in the "seen" color; its X marks the starting cell.
	  rellenarCoincidencia("", (int) puntoAnteriorDiagonal.getX(),
						   (int) puntoAnteriorDiagonal.getY(), c.MCCoincidenciaAfterFirstTime);
	}

	//Pintar posDiag anterior, (celdas de la matriz)
	if (aparicionesPintadas == aparicionesPalabra) {
	  // A new word starts here: its number of occurrences in c1 is loaded, and its c2 cells are
	  // highlighted while the previous word's header goes back to normal.
	  aparicionesPintadas = 0;
	  aparicionesPalabra = tablaHashCompleta.consultarLongitudLista(c2.substring(posDiag, posDiag + w));

	  //Color posición anterio palabra
	  if (posDiag > 0) {
		// Matrix cells carry a +2 offset for the two header rows and columns, so the word that
		// started at posDiag - 1 sits at row posDiag + 1.
		panelMatrizCoincidencias.pintarFondoCelda(0, posDiag + 1, c.MCNumeroBaseCadenaY);
		panelMatrizCoincidencias.pintarFondoCelda(1, posDiag + 1, c.MCCadenaY);
	  }

	  //Pintar sólo la palabra.
	  panelMatrizCoincidencias.pintarFondoCelda(0, posDiag + 2, c.MCNumeroBaseCadenaYSelected);

	  colorearPalabraActualAConsultar(w, c.MCPalabraCadenaY);
	}

	// A word with no occurrences takes one Step and only moves posDiag forward.
	if (aparicionesPalabra <= 0) {
	  posDiag++;
	}
	else {

	  // px is the zero-based start in c1 of the occurrence drawn by this Step, taken from the
	  // one-based position stored in the hash table.
	  int px = tablaHashCompleta.consultarPosicionLista(c2.substring(posDiag, posDiag + w), aparicionesPintadas) - 1;

	  panelMatrizCoincidencias.pintarFondoCelda(px + 2, 0, c.MCNumeroBaseCadenaXSelected);

	  for (int i2 = 0; i2 < w; i2++) {
		panelMatrizCoincidencias.pintarFondoCelda(i2 + px + 2, 1, c.MCPalabraCadenaX);
	  }

	  // If the diagonal was last updated by the previous c2 word, this hit continues that run and
	  // adds 1. Otherwise a new run starts and adds w. For example, c1 = c2 = "ACGT" with w = 2:
	  // the hit at i = 0 adds 2, and the hit at i = 1 adds 1, for a total of 3.
	  if (matrizCoincidencias.consultarUltimaPosMod(posCentral + (posDiag - px)) == (posDiag - 1)) {
		matrizCoincidencias.incrementarPosAnterior(posCentral + (posDiag - px));
		matrizCoincidencias.modificarNumCoincidencias(posCentral + (posDiag - px), 1); // 1
	  }
	  else {
		matrizCoincidencias.modificarPosAnterior(posCentral + (posDiag - px), w);
		matrizCoincidencias.modificarNumCoincidencias(posCentral + (posDiag - px), w); // w
	  }
	  // This update must stay the same as in rellenarMatrizCoincidencias(), so that the step
	  // result ends up equal to the complete one.
	  matrizCoincidencias.modificarPosActual(posCentral + (posDiag - px));
	  matrizCoincidencias.modificarUltimaPosMod(posCentral + (posDiag - px), posDiag);

	  // Draws an X at (px, posDiag) and shades the next w - 1 cells down the diagonal.
	  rellenarCoincidencia("", px, posDiag, c.MCCoincidenciaFirstTime);

	  //Para pintar en el THMC
	  if (w < 3) {
		// With w < 3 the small table is laid out as lists, so the occurrence being drawn is
		// highlighted in its own column.
		int curla = tablaHashCompleta.posicionFila(c2.substring(posDiag, posDiag + w));
		panelMatrizCoincidencias.pintarFondoCeldaH(
			curla, (aparicionesPintadas + 1), c.THCoincidenciaFirstTime);
	  }

	  aparicionesPintadas++;

	  // posDiag moves on only after the last occurrence of the word, so words with several hits
	  // take several Steps.
	  if (aparicionesPalabra == aparicionesPintadas) {
		posDiag++;
	  }

	  // The diagonal totals are redrawn from the step matrix after every hit, so they show partial
	  // counts.
	  pintarDiagonales(matrizCoincidencias);
	}

	// After the last word of c2, the three-diagonal sums are drawn and stepping is switched off.
	if (posDiag == (longC2 - w + 1)) {
	  pintarDiagonalesSumasParciales();
	  anularBotonesPanelMatrizCoincidencias();
	}

	// Puts back the selection that despintarAnterior() took off at the start.
	if (tipoDiagonalAnterior == 2)
	  pintarTripleDiagonal( (int) puntoSeleccionAnterior.getX(), (int) puntoSeleccionAnterior.getY());
	else if (tipoDiagonalAnterior != 0)
	  pintarDiagonal( (int) puntoSeleccionAnterior.getX(), (int) puntoSeleccionAnterior.getY());
  }

  /**
   * Draws every hit at once from tablaHashCompleta and matrizCoincidenciasCompleta, whatever state
   * the step run is in.
   */
  private void completeMatriz() {

	anularBotonesPanelMatrizCoincidencias();
	despintarAnterior();
	//fisrt time
	for (int i = 0; i < (longC2 - w + 1); i++) {

	  // j is the number of occurrences in c1 of the word of c2 at i; it is 0 when there are none,
	  // and then nothing is drawn.
	  int j = tablaHashCompleta.consultarLongitudLista(c2.substring(i, i + w));

	  for (int k = 0; k < j; k++) {

		int px = tablaHashCompleta.consultarPosicionLista(c2.substring(i, i + w), k) - 1;

		// Draws the same cells as rellenarCoincidencia(), but leaves puntoAnteriorDiagonal
		// unchanged.
		panelMatrizCoincidencias.pintarCelda("X", px + 2, i + 2, c.MCCoincidenciaAfterFirstTime);

		for (int i2 = 1; i2 < w; i2++) {
		  panelMatrizCoincidencias.pintarCelda("", px + i2 + 2, i + i2 + 2, c.MCCoincidenciaAfterFirstTime);
		}
	  }
	}

	// The totals come from the complete matrix, not the step matrix, so they are final.
	pintarDiagonales(matrizCoincidenciasCompleta);
	pintarDiagonalesSumasParciales();
	// Clears the word and header highlights that a step run may have left.
	limpiarBordesMatrizCoincidencias();
	// Selection is put back after the totals, so it darkens their final colors.
	if (tipoDiagonalAnterior == 2)
	  pintarTripleDiagonal( (int) puntoSeleccionAnterior.getX(), (int) puntoSeleccionAnterior.getY());
	else if (tipoDiagonalAnterior != 0)
	  pintarDiagonal( (int) puntoSeleccionAnterior.getX(), (int) puntoSeleccionAnterior.getY());
	//Pintar el THMC
	completeTHMC();
  }

  /**
   * Replaces the matrix panel and the step matrix, so stepping starts again with the first word of
   * c2.
   */
  private void repeatMatriz() {

	//Hacer un reset sobre la matriz
	tablon.remove(2);
	resetearVariablesMatrizCoincidencias();
	// resetearVariablesMatrizCoincidencias() already creates this matrix, so this line makes
	// another new one in its place.
	matrizCoincidencias = new matrizDeCoincidencias(longC2, longC1, w);
	panelMatrizCoincidencias = new MiPanelMatrizCoincidencias(this, c1, c2, w, c, mouse, id);
	tablon.add(panelMatrizCoincidencias, 2);
	tablon.setTitleAt(2, id.TabbedPaneMatriz());
	tablon.setSelectedIndex(2);
  }

  /**
   * Maps the third character of an entry string to a grid column: A to 1, C to 2, G to 3 and T to
   * 4, or 0 for anything else. The string must be at least 3 characters long.
   */
  private int columnaDondeInsertamos(String cwp) {

	int k = 0;
	// Index 2 is where the entry strings from mostrarTabla() hold the letter that picks the column
	// in the w = 3 layout.
	char x = cwp.charAt(2);

	switch (x) {
	  case 'A':
		k = 1;
		break;
	  case 'C':
		k = 2;
		break;
	  case 'G':
		k = 3;
		break;
	  case 'T':
		k = 4;
		break;
	}
	return k;
  }

  private void rellenarTablaHash() {

	// Stores every word of c1 with its one-based start: for example, "ACGA" with w = 2 stores AC
	// at 1, CG at 2 and GA at 3.
	tablaHashCompleta = new tablaDeHash(w); //Con el valor w leído del TextField

	//Rellenar la tabla.
	for (int i = 0; i < (longC1 - w + 1); i++)
	  tablaHashCompleta.insertarEnTabla(c1.substring(i, i + w), (i + 1));
  }

  /**
   * Computes the final match count of every diagonal with the same run-extension rule that
   * stepMatriz() uses one hit at a time.
   */
  private void rellenarMatrizCoincidencias() {

	matrizCoincidenciasCompleta = new matrizDeCoincidencias(longC2, longC1, w);
	// The offset comes from the matrix, so it matches the size the matrix was built for.
	posCentral = matrizCoincidenciasCompleta.consultarPosCentral();

	for (int i = 0; i < (longC2 - w + 1); i++) {
	  // Words of c2 are visited in increasing i, so a diagonal's last updated row is always an
	  // earlier word; this ordering is what the i - 1 test depends on.
	  int j = tablaHashCompleta.consultarLongitudLista(c2.substring(i, i + w));
	  for (int k = 0; k < j; k++) {
		int px = tablaHashCompleta.consultarPosicionLista(c2.substring(i, i + w), k) - 1;

		//Antes de incrementar hay que ver si estamos en una diagonal valida...
		if (matrizCoincidenciasCompleta.consultarUltimaPosMod(posCentral + (i - px))
			== (i - 1)) {
		  // Adjacent hits on one diagonal overlap by w - 1 letters, so each adds only 1 new
		  // matched base.
		  matrizCoincidenciasCompleta.incrementarPosAnterior(posCentral + (i - px));
		  matrizCoincidenciasCompleta.modificarNumCoincidencias(posCentral + (i - px), 1);
		}
		else {
		  // A hit not next to the previous one starts a fresh run worth w bases.
		  matrizCoincidenciasCompleta.modificarPosAnterior(posCentral + (i - px), w);
		  matrizCoincidenciasCompleta.modificarNumCoincidencias(posCentral + (i - px), w); // w
		}

		matrizCoincidenciasCompleta.modificarPosActual(posCentral + (i - px));
		// Records row i as this diagonal's last update, which the next word's test compares with i
		// - 1.
		matrizCoincidenciasCompleta.modificarUltimaPosMod(posCentral + (i - px), i);

	  }
	}
  }

  /**
   * Writes two values per diagonal, from getters of the given matrix, along the bottom and right
   * edge of the matrix panel, with 0 shown as "-".
   */
  private void pintarDiagonales(matrizDeCoincidencias mc) {

	String a, b;
	int longTabla = mc.consultarLongTabla();
	// The first diagonal label starts at row w + 2. The first value of each pair goes in column
	// final1, with the second one row lower and one column further right.
	int x = 3 + w - 1;
	int cont = 0;
	// final1 and final2 are the first column and row past the strings' cells, once the two header
	// columns or rows are counted.
	int final1 = longC1 + 2;
	int final2 = longC2 + 2;

	for (int i = 0; i < longTabla; i++) {

	  a = Integer.toString(mc.consultarPosActual(i));
	  b = Integer.toString(mc.consultarNumCoincidencias(i));

	  if (a.equals("0")) a = "-";
	  if (b.equals("0")) b = "-";

	  // While the labels still fit above row final2 they go down the right edge; the rest move
	  // left along the bottom row, one column per diagonal.
	  if ( (x + i) < ( (final2 + 1))) {
		panelMatrizCoincidencias.pintarCelda(a, final1, (x + i), c.MCDiagonalComplete);
		panelMatrizCoincidencias.pintarCelda(b, final1 + 1, (x + i + 1), c.MCDiagonalSumaComplete);
	  }
	  else {
		// cont counts the diagonals placed on the bottom row, so each one sits one column further
		// left.
		cont++;
		panelMatrizCoincidencias.pintarCelda(a, final1 - cont, final2, c.MCDiagonalComplete);
		panelMatrizCoincidencias.pintarCelda(b, final1 - cont + 1, final2 + 1, c.MCDiagonalSumaComplete);
	  }
	}
  }

  /**
   * Switches off both stepping buttons of the hash-table tab.
   */
  private void anularBotonesPanelTablaDeHash() {
	//quitar botones
	panelTablaHash.enableComplete(false);
	panelTablaHash.enableStep(false);
  }

  /**
   * Switches off both stepping buttons of the matrix tab.
   */
  private void anularBotonesPanelMatrizCoincidencias() {
	//quitar botones
	panelMatrizCoincidencias.enableComplete(false);
	panelMatrizCoincidencias.enableStep(false);
  }

  /**
   * Sets posADN to 0, clears the highlight marker and gives step() an empty table.
   */
  private void resetearVariablesTablaDeHash() {
	posADN = 0;
	//Quitar punto anterior
	puntoAnteriorHash.setLocation( -1, 0);
	// The new table gets the current w, so it must be created after w is set.
	tablaHash = new tablaDeHash(w);
  }

  /**
   * Resets the step run of the matrix and clears the diagonal selection; panelMatrizCoincidencias
   * must already exist, because its size is read here.
   */
  private void resetearVariablesMatrizCoincidencias() {

	posDiag = 0;

	aparicionesPalabra = 0;
	aparicionesPintadas = 0;

	//Quitar puntos anteriores tato de Seleccion como de Iteracion
	puntoAnteriorDiagonal.setLocation( -1, 0);
	// tipoDiagonalAnterior is set to 0 as well, so despintarAnterior() does nothing for the marker
	// just cleared.
	puntoSeleccionAnterior.setLocation( -1, 0);
	tipoDiagonalAnterior = 0;

	// The 3 covers the two header lines and the outer line of sums, leaving the index of the line
	// of diagonal counts.
	maxColumna = panelMatrizCoincidencias.numColumnas() - 3;
	maxFila = panelMatrizCoincidencias.numFilas() - 3;

	matrizCoincidencias = new matrizDeCoincidencias(longC2, longC1, w);
  }

  /**
   * Returns the header rows and columns of both strings to their default colors.
   */
  private void limpiarBordesMatrizCoincidencias() {

	for (int j = 0; j < longC1; j++) {
	  panelMatrizCoincidencias.pintarFondoCelda(j + 2, 1, c.MCCadenaX);
	  panelMatrizCoincidencias.pintarFondoCelda(j + 2, 0, c.MCNumeroBaseCadenaX);
	}

	for (int j = 0; j < longC2; j++) {
	  panelMatrizCoincidencias.pintarFondoCelda(1, j + 2, c.MCCadenaY);
	  panelMatrizCoincidencias.pintarFondoCelda(0, j + 2, c.MCNumeroBaseCadenaY);
	}
  }

  //Color palabra a consultar
  private void colorearPalabraActualAConsultar(int w, Color col) {
	// Highlights the w letters of the current c2 word in the letter column, starting at row
	// posDiag + 2.
	for (int i = 0; i < w; i++)
	  panelMatrizCoincidencias.pintarFondoCelda(1, posDiag + i + 2, col);
  }

  /**
   * The first cell gets "X" and the next w - 1 diagonal cells get sym; the start is stored so the
   * next Step can fade it.
   */
  private void rellenarCoincidencia(String sym, int x1, int y1, Color frontColor) {

	// The +2 skips the two header rows and columns of the matrix panel.
	panelMatrizCoincidencias.pintarCelda("X", x1 + 2, y1 + 2, frontColor);
	for (int i = 1; i < w; i++) {

	  panelMatrizCoincidencias.pintarCelda(sym, x1 + i + 2, y1 + i + 2, frontColor);
	}
	// puntoAnteriorDiagonal stores the unoffset (px, posDiag), which matches the arguments
	// stepMatriz() passes back in.
	puntoAnteriorDiagonal.setLocation(x1, y1);
  }

  /**
   * Same as the first loop of limpiarBordesMatrizCoincidencias(): this clears the c1 highlight
   * left by the previous Step.
   */
  private void repintarColumnaC1() {

	for (int j = 0; j < longC1; j++) {
	  panelMatrizCoincidencias.pintarFondoCelda(j + 2, 1, c.MCCadenaX);
	  panelMatrizCoincidencias.pintarFondoCelda(j + 2, 0, c.MCNumeroBaseCadenaX);
	}
  }

  /**
   * Each outer cell holds the sum of three adjacent diagonal counts read from the line just inside
   * it, with 0 shown as "-"; the corner cell sums the three cells next to it.
   */
  private void pintarDiagonalesSumasParciales() {

	// x is the first index of the bottom line that gets a sum; the loop adds the cells at x + i, x
	// + i - 1 and x + i - 2.
	int x = 5 + w;
	int lasty = panelMatrizCoincidencias.numFilas() - 1;
	int lastx = panelMatrizCoincidencias.numColumnas() - 1;

	// suma is set back to 0 after each cell, so each sum covers only its own three cells.
	int suma = 0;
	for (int i = 0; i < ( (longC2 - w) - 1); i++) {
	  for (int j = 0; j < 3; j++) {
		suma += panelMatrizCoincidencias.getValorCelda(lasty - 1, x + i - j);
	  }

	  // The first loop draws (longC2 - w) - 1 cells: for example, longC2 = 8 and w = 3 give 4.
	  if (suma == 0)
		panelMatrizCoincidencias.pintarCelda("-", lasty, x + i, c.MCDiagonalSParComplete);
	  else
		panelMatrizCoincidencias.pintarCelda(Integer.toString(suma), lasty, x + i, c.MCDiagonalSParComplete);
	  suma = 0;
	}

	// The second loop fills the outer column upward, starting one line above the corner.
	for (int i = 0; i < (longC1 - w) - 1; i++) {
	  for (int j = 0; j < 3; j++) {
		suma += panelMatrizCoincidencias.getValorCelda(lasty - (i + 1) - j, lastx - 1);
	  }
	  if (suma == 0)
		panelMatrizCoincidencias.pintarCelda("-", lasty - (i + 1), lastx, c.MCDiagonalSParComplete);
	  else
		panelMatrizCoincidencias.pintarCelda(Integer.toString(suma), lasty - (i + 1), lastx, c.MCDiagonalSParComplete);
	  suma = 0;
	}
	//Una vez pintadas las 2 primeras diagonales sumas,
	//también tenemos que hacer que se pinte la última celda.

	if ( (w != longC1) && (w != longC2)) {
	  // When w equals a string's length, this corner sum is skipped.
	  suma += panelMatrizCoincidencias.getValorCelda(lasty - 1, lastx - 2) +
		  panelMatrizCoincidencias.getValorCelda(lasty - 1, lastx - 1) +
		  panelMatrizCoincidencias.getValorCelda(lasty - 2, lastx - 1);

	  if (suma == 0)
		panelMatrizCoincidencias.pintarCelda("-", lasty, lastx, c.MCDiagonalSParComplete);
	  else
		panelMatrizCoincidencias.pintarCelda(Integer.toString(suma), lasty, lastx, c.MCDiagonalSParComplete);
	}
  }

  /**
   * Pixel positions are turned into cell indices by dividing by 19 across and 13 down; the order
   * is then swapped for seleccionDiagonales().
   */
  final void mouseClick(MouseEvent evt) {

	int x = (int) (evt.getPoint().getX() / 19.0);
	int y = (int) (evt.getPoint().getY() / 13.0);
	seleccionDiagonales(y, x);
  }

  /**
   * A click on a sum cell selects three diagonals. A click on a selected sum cell deselects them.
   * A click on a count cell toggles one diagonal. Any other click does nothing.
   */
  private void seleccionDiagonales(int row, int col) {

	// Cell color tells whether a cell is a sum or a selected sum; a cell's role is not stored
	// anywhere else.
	if (panelMatrizCoincidencias.getColorCelda(row, col).equals(c.MCDiagonalSParComplete)) {

	  despintarAnterior();
	  pintarTripleDiagonal(row, col);
	  puntoSeleccionAnterior.setLocation(row, col);
	  tipoDiagonalAnterior = 2;
	}

	else if (panelMatrizCoincidencias.getColorCelda(row, col).equals(c.MCDiagonalSParSelected)) {

	  // Deselects, and the 0 type keeps the next Step from painting the selection again.
	  despintarAnterior();
	  tipoDiagonalAnterior = 0;
	}
	else {

	  // A click on the second value of a diagonal's label pair is moved up and left onto the first
	  // value, so both select the same diagonal.
	  if ( (row == (maxFila + 1)) || (col == (maxColumna + 1))) {
		row--;
		col--;
	  }

	  // The tests accept count cells on the bottom or right line, but only from index 2 + w on,
	  // which is where the labels start.
	  boolean cond2 = ( (row == maxFila) && ( (2 + w) <= col) && (col <= maxColumna));
	  boolean cond3 = ( (col == maxColumna) && ( (2 + w) <= row) && (row <= maxFila));

	  if (cond2 || cond3) {
		despintarAnterior();
		// Clicking the diagonal that is already selected deselects it, because it has just been
		// unpainted.
		if ( (puntoSeleccionAnterior.getX() == row) &&
			(puntoSeleccionAnterior.getY() == col) &&
			(tipoDiagonalAnterior != 0)) {
		  tipoDiagonalAnterior = 0;
		}
		else {
		  pintarDiagonal(row, col);
		  puntoSeleccionAnterior.setLocation(row, col);
		  tipoDiagonalAnterior = 1;
		}
	  }
	}
  }

  /**
   * Walks up and left from one cell past (row, col), darkening each cell's current color, and
   * stops before the two header lines.
   */
  private void pintarDiagonal(int row, int col) {

	// With r = -1 the first cell is (row + 1, col + 1), the second value of the label pair, so it
	// is darkened too.
	for (int r = -1; ( (col - r) > 1) && ( (row - r) > 1); r++) {
	  Color filler = panelMatrizCoincidencias.getColorCelda(row - r, col - r);
	  panelMatrizCoincidencias.pintarFondoCelda(row - r, col - r, filler.darker());
	}
  }

  /**
   * Walks the same cells as pintarDiagonal() and lightens them. It then sets the start cell back
   * to the plain count color.
   */
  private void despintarDiagonal(int row, int col) {

	for (int r = -1; ( (col - r) > 1) && ( (row - r) > 1); r++) {
	  Color filler = panelMatrizCoincidencias.getColorCelda(row - r, col - r);
	  panelMatrizCoincidencias.pintarFondoCelda(row - r, col - r, filler.brighter());
	}
	// This resets the first label cell, whose color was changed before the walk and lightened
	// during it.
	panelMatrizCoincidencias.pintarFondoCelda(row, col, c.MCDiagonalComplete);
  }

  /**
   * Marks the sum cell as selected and darkens the three diagonals whose counts make up its sum;
   * which three depends on whether the cell is the corner, on the bottom line or on the right
   * line.
   */
  private void pintarTripleDiagonal(int row, int col) {

	panelMatrizCoincidencias.pintarFondoCelda(row, col, c.MCDiagonalSParSelected);
	// In the corner the three diagonals come from both edges, matching the corner sum in
	// pintarDiagonalesSumasParciales().
	if ( (row == (maxFila + 2)) && (col == (maxColumna + 2))) {
	  pintarDiagonal(row - 2, col - 3);
	  pintarDiagonal(row - 2, col - 2);
	  pintarDiagonal(row - 3, col - 2);
	}
	else if (row == (maxFila + 2)) {
	  pintarDiagonal(row - 2, col - 3);
	  pintarDiagonal(row - 2, col - 2);
	  pintarDiagonal(row - 2, col - 1);
	}
	else {
	  pintarDiagonal(row - 1, col - 2);
	  pintarDiagonal(row - 2, col - 2);
	  pintarDiagonal(row - 3, col - 2);
	}
  }

  /**
   * Undoes pintarTripleDiagonal() with the same three-way choice of diagonals, setting the sum
   * cell back to its unselected color.
   */
  private void despintarTripleDiagonal(int row, int col) {

	panelMatrizCoincidencias.pintarFondoCelda(row, col, c.MCDiagonalSParComplete);
	if ( (row == (maxFila + 2)) && (col == (maxColumna + 2))) {
	  despintarDiagonal(row - 2, col - 3);
	  despintarDiagonal(row - 2, col - 2);
	  despintarDiagonal(row - 3, col - 2);
	}
	else if (row == (maxFila + 2)) {
	  despintarDiagonal(row - 2, col - 3);
	  despintarDiagonal(row - 2, col - 2);
	  despintarDiagonal(row - 2, col - 1);
	}
	else {
	  despintarDiagonal(row - 1, col - 2);
	  despintarDiagonal(row - 2, col - 2);
	  despintarDiagonal(row - 3, col - 2);
	}
  }

  /**
   * Removes whatever selection is recorded, using the stored type: 1 for one diagonal, 2 for
   * three, and 0 for nothing to do.
   */
  private void despintarAnterior() {

	int x = (int) puntoSeleccionAnterior.getX();
	int y = (int) puntoSeleccionAnterior.getY();

	switch (tipoDiagonalAnterior) {
	  case 1:
		despintarDiagonal(x, y);
		break;
	  case 2:
		despintarTripleDiagonal(x, y);
		break;
	}
  }

  //Método para saber si tenemos que resetear las ventanas de ayuda
  private void resetearVentanasDeAyuda() {

	// Closes the single help window, if any, and clears the page name so a later language change
	// reloads no page.
	if (existeVentanaAyuda) {
	  URLGlobal = "";
	  frameAyuda.dispose();
	  existeVentanaAyuda = false;
	}
  }

  //Método para visualizar un mensaje de error
  private void ponerMensajeError(){

	// Codes 2 and 4 append the rejected string's length to the message, which is why auxCadena1
	// and auxCadena2 are kept.
	switch(MensajeError){

	  case 0: panelInicio.SetMensajes(" " + id.BienvenidaMensaje() ); break;
	  case 1: panelInicio.SetMensajes(" " + id.Cadena1NoValidaError()); break;
      case 2: panelInicio.SetMensajes(" " + id.Cadena1MuyLargaError()
									  + " ( " + auxCadena1.length() + " )"); break;
      case 3: panelInicio.SetMensajes(" " + id.Cadena2NoValidaError()); break;
      case 4: panelInicio.SetMensajes(" " + id.Cadena2MuyLargaError()
									  + " ( " + auxCadena2.length() + " )"); break;
      case 5: panelInicio.SetMensajes(" " + id.WordNoValidoError()); break;
      case 6: panelInicio.SetMensajes(" " + id.WordCadena1Error()); break;
      case 7: panelInicio.SetMensajes(" " + id.WordCadena2Error()); break;
	  default : panelInicio.SetMensajes(""); break;
	} //switch
  } //Fin Método MensajeError



  //Method to change idioma  0: ingles 1: español 2: catalan
  private void cambioIdioma(int idioma) {

	// Must run first, because obtenerURL() both switches the language and matches the open help
	// page against the old language's file names.
	String URLaux = obtenerURL(idioma);

	// The panels get the id object only after it has been switched, so they pick up the new
	// language.
	panelInicio.cambiarIdioma(id);
	panelEjemplos.cambiarIdioma(id);

	//Actualizar el mensaje
	ponerMensajeError();

	// The hash and matrix tabs exist only after a valid GO; otherwise only the maximum-length
	// notice is refreshed.
	if(TC){
	   //Indicadores de longitudes si se ha pulsado el GO!
	  panelInicio.SetIndicadores(" " + id.LongCadena1Indicador() + ": " + longC1
								+ " <<>> " + id.LongCadena2Indicador() + ": " + longC2 + " <<>> " +
								id.LongWordIndicador() + ": " + (longC1 - w + 1)) ;
	  tablon.setTitleAt(1, id.TabbedPaneHash());
	  panelTablaHash.cambiarIdioma(id);
	  tablon.setTitleAt(2, id.TabbedPaneMatriz());
	  panelMatrizCoincidencias.cambiarIdioma(id);
	} //(TC)
	else {
	  panelInicio.SetIndicadores(" " +
				id.LongMaximaCadenaIndicador() + ": " + 25);
	} //else

      tablon.setTitleAt(0, id.TabbedPaneEjemplos());

	// The open help window loads the same page in the new language, or an empty name if no known
	// page was open.
	if(existeVentanaAyuda) frameAyuda.cambiarIdioma(id, URLaux);

  } //Método cambioIdioma


  //Obtiene la dirección URL de un archivo de ayuda
  private String obtenerURL(int idioma){

	// Compares against the file names of the language still current, then switches and returns the
	// same page's name in the new language. For example, the English hash-table help page maps to
	// its Spanish counterpart.
	if ( URLGlobal.equals(id.IndexArchivoAyudaTablaHash())) {
	  if (idioma != id.idiomaActual())id.cambiarIdioma(idioma);
	  URLGlobal = id.IndexArchivoAyudaTablaHash();
	  return URLGlobal;
	} //if(URLGlobal.equals
	else
	if ( URLGlobal.equals(id.IndexArchivoAyudaMatrizCoincidencias())) {
	  if (idioma != id.idiomaActual())id.cambiarIdioma(idioma);
	  URLGlobal = id.IndexArchivoAyudaMatrizCoincidencias();
	  return URLGlobal;
	} //if(URLGlobal.equals
	else
	if ( URLGlobal.equals(id.IndexArchivoAyudaIntroduccion())) {
	  if (idioma != id.idiomaActual())id.cambiarIdioma(idioma);
	  URLGlobal = id.IndexArchivoAyudaIntroduccion();
	  return URLGlobal;
	} //if(URLGlobal.equals
	else
	if ( URLGlobal.equals(id.IndexArchivoAyudaGeneral())) {
	  if (idioma != id.idiomaActual())id.cambiarIdioma(idioma);
	  URLGlobal = id.IndexArchivoAyudaGeneral();
	  return URLGlobal;
	} //if(URLGlobal.equals
	else
	if ( URLGlobal.equals(id.IndexArchivoAyudaTablaEjemplos())) {
	  if (idioma != id.idiomaActual())id.cambiarIdioma(idioma);
	  URLGlobal = id.IndexArchivoAyudaTablaEjemplos();
	  return URLGlobal;
	} //if(URLGlobal.equals
	else
	if ( URLGlobal.equals(id.ArchivoAcercaDe())) {
	  if (idioma != id.idiomaActual())id.cambiarIdioma(idioma);
	  URLGlobal = id.ArchivoAcercaDe();
	  return URLGlobal;
	} //if(URLGlobal.equals
	else {
	  // No known page is open, so the language still changes and an empty name is returned.
	  if (idioma != id.idiomaActual())id.cambiarIdioma(idioma);
	  return "";
	} //else
  } //Fin método obtenerURL


  /**
   * Repaints the small hash table inside the matrix panel from tablaHashCompleta, with the same
   * row count and layout rules as complete(), and sets every header back to its plain color.
   */
  private void completeTHMC() {
	//rellená la tabla THMC
	String ATC;
	int iteraciones = 16;

	// With w = 1 there are 4 rows, one per base; their headers are reset here and are not painted
	// again below.
	if (w == 1){
	  iteraciones = 4;
	  for (int i = 0; i < 4; i++)
		panelMatrizCoincidencias.pintarFondoCeldaH(i, 0, c.THCadena);
	}

	// The w = 3 grid uses rows 1 to 16, with columns set by columnaDondeInsertamos() and the four
	// column headers reset afterwards.
	if (w == 3) {
	  int j;
	  for (int i = 0; i < iteraciones; i++) {
		panelMatrizCoincidencias.pintarFondoCeldaH((i + 1), 0, c.THCadena);
		String array[] = tablaHashCompleta.mostrarTabla(i);

		for (int k = 0; k < array.length; k++) {
		  j = columnaDondeInsertamos(array[k]);
		  ATC = array[k].substring(array[k].indexOf('[') + 1, array[k].indexOf(']'));
		  panelMatrizCoincidencias.pintarCeldaH(ATC, (i + 1), j, c.THCoincidenciaAfterFirstTime);
		}
	  }
	  for (int k1 = 0; k1 < 4; k1++)
		panelMatrizCoincidencias.pintarFondoCeldaH(0, (k1 + 1), c.THCadena);
	}
	else {

	  // Other values of w use a list layout: row i shows the entries of table row i from column 1
	  // on.
	  for (int i = 0; i < iteraciones; i++) {
		panelMatrizCoincidencias.pintarFondoCeldaH(i, 0, c.THCadena);
		String array[] = tablaHashCompleta.mostrarTabla(i);
		for (int k = 0; k < array.length; k++) {
		  panelMatrizCoincidencias.pintarCeldaH(array[k], i, (k + 1), c.THCoincidenciaAfterFirstTime);
		}
	  }
	}
  }

  /**
   * Highlights the headers, and for w of 3 or more the cell, of a word that occurs in c1; for w >
   * 3 the cell column is shifted by one past the entry's column.
   */
  private void marcarTHMC(String atc) {

	// For w < 3 the occurrence cells are highlighted one Step at a time in stepMatriz(), so only
	// the row header is marked here.
	if  (w < 3)
	  panelMatrizCoincidencias.pintarFondoCeldaH(tablaHashCompleta.posicionFila(atc), 0, c.THCadenaSelected);
	else
	if ( w == 3){
	  panelMatrizCoincidencias.pintarFondoCeldaH(tablaHashCompleta.posicionFila(atc), tablaHashCompleta.posicionColumna(atc), c.THCoincidenciaFirstTime);
	  panelMatrizCoincidencias.pintarFondoCeldaH(tablaHashCompleta.posicionFila(atc), 0, c.THCadenaSelected);
	  panelMatrizCoincidencias.pintarFondoCeldaH(0, tablaHashCompleta.posicionColumna(atc), c.THCadenaSelected);
	}
	else { //w > 3
	  panelMatrizCoincidencias.pintarFondoCeldaH(tablaHashCompleta.posicionFila(atc), 0, c.THCadenaSelected);
	  panelMatrizCoincidencias.pintarFondoCeldaH(tablaHashCompleta.posicionFila(atc), tablaHashCompleta.posicionColumna(atc)+1, c.THCoincidenciaFirstTime);
	}
  }

  /**
   * A word not found in c1 gets its headers highlighted only, so the user can see where it would
   * have been stored.
   */
  private void marcarNoCoincidenciasTHMC(String atc) {

	if (w < 3)
	  panelMatrizCoincidencias.pintarFondoCeldaH(tablaHashCompleta.posicionFila(atc), 0, c.THCadenaSelected);
	else
	if(w == 3){
	  panelMatrizCoincidencias.pintarFondoCeldaH(tablaHashCompleta.posicionFila(atc), 0, c.THCadenaSelected);
	  panelMatrizCoincidencias.pintarFondoCeldaH(0, tablaHashCompleta.posicionColumna(atc), c.THCadenaSelected);
	}
	else {
	  panelMatrizCoincidencias.pintarFondoCeldaH(tablaHashCompleta.posicionFila(atc), 0, c.THCadenaSelected);
	}
  }
}
