package lepa;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Clase contenedora del programa de alineamiento de cadenas de ADN.
 *  Extiende de la clase Lepa.
 *
 */
public class LepaADN extends Lepa {

  private TextField campoMatch;

  /** Constructor vacio.
   *  No carga cadenas de ADN, sino que aparecen en blanco
   */
  public LepaADN() {
    super("LePA DNA");
    inicio();
  }

  /** Constructor que le pasan dos cadenas de ADN.
   *  Estas se cargaran en el panel.
   *
   *  @param c1 Cadena inicial para la cadena 1.
   *  @param c2 Cadena inicial para la cadena 2.
   */
  public LepaADN(String c1, String c2) {
    super("LePA DNA",c1,c2);
    inicio();
  }

  /** Configuraciones iniciales.
   *  Crea todo el panel y lo carga en el entorno.
   */
  private void inicio() {
    // payload inicial
    valorGap = -2;
    // Each number is paired with its text form. The text fills the fields below, and
    // sonNumerosValidos overwrites the numbers from that text before any calculation.
    valorMatch = 1;
    valorMissMatch = -1;
    stringGap = "-2";
    stringMatch = "1";
    stringMissMatch = "-1";

    // These flags and the values above must be set before the widgets are built, because the
    // checkboxes and text fields take their initial state from them.
    esGlobal = true;
    esSemi = false;
    esLocal = false;
    errorEnCadena = false;
    errorEnValores = false;
    errorEnAyuda = false;
    nLinea = 0;
    longScroll = 500;
    calculado = false;
    entradaProtegida = false;
    ficheroAyuda = "helpDNA";
    existeAyuda = false;

    setIconImage( getToolkit().getImage(this.getClass().getResource("icono.gif")) );

    setBounds( 50, 50, 760, 652 );
    setBackground( Color.lightGray );

    // The help and warning windows are created only on demand, hence the null checks. They are
    // closed together with this frame.
    addWindowListener( new WindowAdapter() {
      public void windowClosing( WindowEvent e ) {
        if (frameHelp !=null) frameHelp.dispose();
        if (aviso !=null) aviso.dispose();
        dispose();
      }
    });

    setLayout( new BorderLayout(0, 15) );

    setFont( new Font( "Arial", Font.PLAIN, 12 ) );

    // Panel superior
    Panel p1 = new Panel();
    p1.setLayout( new GridLayout( 3, 1, 0, 5 ) );
    {
      // Subpanel 1 con cadenas
      Panel p11 = new Panel();
      p11.setLayout( new GridLayout( 2, 1 ) );
      {
        // Cadena1
        Panel p111 = new Panel();
        p111.add( new Label( "DNA Sequence 1" ) );
        campoCadena1 = new TextField( Cadena1, 45 );
        p111.add( campoCadena1 );
        p11.add( p111 );
        // Cadena2
        Panel p112 = new Panel();
        p112.add( new Label( "DNA Sequence 2" ) );
        campoCadena2 = new TextField( Cadena2, 45 );
        p112.add( campoCadena2 );
        p11.add( p112 );
      }
      p1.add( p11 );

      // Subpanel 2 con metodos y valores
      Panel p12 = new Panel();
      p12.setLayout( new GridLayout( 2, 1 ) );
      {
        // Metodos
        Panel p121 = new Panel();
        opciones = new CheckboxGroup();
        global = new Checkbox( "GLOBAL", opciones, esGlobal );
        semiglobal = new Checkbox( "SEMIGLOBAL", opciones, esSemi );
        local = new Checkbox( "LOCAL", opciones, esLocal );
        p121.add( new Label( "METHODS: ", Label.RIGHT ) );
        p121.add( global );
        // Empty labels act as spacers between the radio buttons.
        p121.add( new Label( "" ) );
        p121.add( semiglobal );
        p121.add( new Label( "" ) );
        p121.add( local );
        p12.add( p121 );
        // Valores
        Panel p122 = new Panel();
        campoGap = new TextField( stringGap, 2 );
        campoMatch = new TextField( stringMatch, 2 );
        campoMissMatch = new TextField ( stringMissMatch, 2 );
        p122.add( new Label( "VALUES:", Label.CENTER ) );
        p122.add( new Label( "* GAP" ) );
        p122.add( campoGap );
        p122.add( new Label( "" ) );
        p122.add( new Label( "* MATCH" ) );
        p122.add( campoMatch );
        p122.add( new Label( "" ) );
        p122.add( new Label( "* MISSMATCH" ) );
        p122.add( campoMissMatch );
        p12.add( p122 );
      }
      p1.add( p12 );

      // Subpanel 3 con botones
      Panel p13 = new Panel();
      p13.setLayout( new GridLayout( 2, 1 ) );
      {
        Panel p131 = new Panel();
        // Boton de comparar
        botonComparar = new Button( "Align" );
        botonComparar.addActionListener( this );
        p131.add( botonComparar );
        p13.add( p131 );

        Panel p132 = new Panel();
        // Boton de generar linea
        botonLinea = new Button( "Diagonal" );
        botonLinea.addActionListener( this );
        p132.add( botonLinea );
        // Boton para completar todas las lineas
        botonCompletar = new Button( "Complete" );
        botonCompletar.addActionListener( this );
        p132.add( botonCompletar );
        // Boton de mostrar combinaciones
        botonResultados = new Button( "Results" );
        botonResultados.addActionListener( this );
        p132.add( botonResultados );
        // Boton de repetir
        botonRepetir = new Button( "Repeat" );
        botonRepetir.addActionListener( this );
        p132.add( botonRepetir );
        // Boton de ayuda
        botonAyuda = new Button( "Help" );
        botonAyuda.addActionListener( this );
        p132.add( botonAyuda );
        p13.add( p132 );
      }
      p1.add( p13 );
    }
    // Panel central
    Panel p2 = new Panel();
    p2.setLayout( new GridLayout( 1, 2, 10, 0 ) );
    {
      // Subpanel izquierdo: lienzo de la cadena1
      Panel p21 = new Panel();
      p21.setBackground( Color.white );
      p21.setLayout( new BorderLayout() );
      area1 = new Lienzo1();
      area1.asociaCon( this );  // Asocio el lienzo con esta clase
      // Value 0, visible amount 20, range 0 to 250. AWT caps the value at maximum minus visible,
      // so each bar scrolls from 0 to 230.
      hbar1 = new Scrollbar( Scrollbar.HORIZONTAL, 0, 20, 0, 250 );
      vbar1 = new Scrollbar( Scrollbar.VERTICAL, 0, 20, 0, 250 );
      p21.add( "Center", area1 );
      p21.add( "South", hbar1 );
      p21.add( "East", vbar1 );
      p2.add( p21 );

      // Subpanel derecho: lienzo de la cadena2
      Panel p22 = new Panel();
      p22.setBackground( Color.white );
      p22.setLayout( new BorderLayout() );
      area2 = new Lienzo2();
      area2.asociaCon( this );  // Asocio el lienzo con esta clase
      hbar2 = new Scrollbar( Scrollbar.HORIZONTAL, 0, 20, 0, 250 );
      vbar2 = new Scrollbar( Scrollbar.VERTICAL, 0, 20, 0, 250 );
      p22.add( "Center", area2 );
      p22.add( "South", hbar2 );
      p22.add( "East", vbar2 );
      p2.add( p22 );
    }
    // Panel inferior: area de texto
    Panel p3 = new Panel();
    Panel p31 = new Panel();
    areaDeTexto = new TextArea( 5, 80 );
    areaDeTexto.setFont( new Font( "Monospaced", Font.PLAIN, 14 ) );
    areaDeTexto.setEditable( false );
    areaDeTexto.setForeground( Color.blue );
    areaDeTexto.setBackground( Color.white );
    p31.add( areaDeTexto );
    p3.add( p31 );

    // Agrego los paneles al frame
    this.add( "North", p1 );
    this.add( "Center", p2 );
    this.add( "South", p3 );

    // Applies the protection state before the window is shown, so the fields open editable or
    // locked to match entradaProtegida.
    if (entradaProtegida) protegerEntrada(); else desprotegerEntrada();
    // If siResultados is already set when the window is built, the alignment is computed and
    // listed before the window appears.
    if (siResultados) {
      proceso();
      mostrarCombinaciones();
    }
    setVisible( true );

  }

  /** Se relaliza el proceso de calcular y extraer las combinanciones.
   */
  public void proceso() {
    // The flags are cleared first so an error from an earlier attempt does not block this one.
    // actionPerformed reads them afterwards to decide whether the result counts as calculated.
    errorEnCadena = false;
    errorEnValores = false;

    // Input is trimmed and upper-cased before checking, so " acg t " becomes "ACG T". Blanks
    // inside a sequence survive and are accepted by esCadenaValida.
    cadena1 = Cadena1.trim().toUpperCase().toCharArray();
    cadena2 = Cadena2.trim().toUpperCase().toCharArray();
    if ( esCadenaValida( cadena1 ) && esCadenaValida( cadena2 ) ) {
      Cad1 = new String( cadena1 );     // Cadenas solo con los caracteres
      Cad2 = new String( cadena2 );     // validos, sin blancos al principio ni al final
      if ( sonNumerosValidos() ) {
        // Input is locked only after both sequences and all three values pass, so a failed attempt
        // leaves the fields editable.
        protegerEntrada();
        calcular = new Calculos( Cadena1, Cadena2, valorGap, valorMatch, valorMissMatch );
        calcular.asociaCon( this );
        calcular.informarMatriz();
        matriz = calcular.getMatriz();
        extraerCombinaciones();
      } else {
        errorEnValores = true;
        generarAviso();
      }
    } else {
      errorEnCadena = true;
      generarAviso();
    }
  }

  /** Extrae la lista de combinaciones de la matriz.
   */
  public void extraerCombinaciones() {
    caminos = new Caminos( matriz, Cad1, Cad2 );
    caminos.asociaCon( this );
    caminos.extraerCaminos();
    lista = caminos.getListaDL();
    lista.reponer();
  }

  /** Se muestran en el area de texto las combinaciones.
   */
  public void mostrarCombinaciones() {
    combinaciones = new Combinaciones( lista, Cad1, Cad2 );
    combinaciones.asociaCon( this );
    combinaciones.buscaCombinaciones();
  }

  /** Se verifica que una cadena de ADN es correcta.
   *  Acepta mayusculas y blancos.
   *
   *  @param cadena Cadena a verificar.
   *
   *  @return cierto si la cadena es aceptada, falso si no.
   */
  boolean esCadenaValida( char[] cadena ) {
    // A sequence that held only blanks is empty after trim and is rejected here. Only upper-case
    // letters are tested, so callers must upper-case first, as proceso does.
    if ( cadena.length < 1 )
      return false;
    for ( int i = 0; i < cadena.length; i++ ) {
      if ( !( cadena[i] == 'A'
            || cadena[i] == 'C'
            || cadena[i] == 'G'
            || cadena[i] == 'T' 
            || cadena[i] == ' ' ) )
        return false;
    }
    return true;
  }

  /** Se verifica que los valores de las entradas para el gap,
   *  el match y missmatch son enteros.
   *
   *  @return cierto si todos los valores son enteros,
   *          falso si alguno de los no lo es.
   */
  boolean sonNumerosValidos() {
    try {
      // Values are parsed in order and stored as they go. If the match or mismatch text is not an
      // integer, valorGap, and possibly valorMatch, already hold the new numbers when false is
      // returned.
      valorGap = Integer.parseInt( stringGap );
      // Integer.parseInt rejects surrounding blanks and numbers outside the int range, and accepts
      // a sign, so "-2" and "+1" pass.
      valorMatch = Integer.parseInt( stringMatch );
      valorMissMatch = Integer.parseInt( stringMissMatch );
      return true;
    }
    catch( NumberFormatException e ) {
      return false;
    }
  }

  /** Se capturan los eventos de los botenes y se activa la accion
   *  adecuada.
   *
   *  @param evt Evento de la accion.
   */
  public void actionPerformed(ActionEvent evt)  {

    // While input is protected the widgets are not read. Every button then works with the
    // sequences, method and values captured before the last successful Align, until Repeat unlocks
    // them.
    if (!entradaProtegida) {
      Cadena1 = campoCadena1.getText();
      Cadena2 = campoCadena2.getText();
      esGlobal = global.getState();
      esSemi = semiglobal.getState();
      esLocal = local.getState();
      stringGap = campoGap.getText();
      stringMatch = campoMatch.getText();
      stringMissMatch = campoMissMatch.getText();
    }
    Object origen = evt.getSource();
    if ( origen == botonComparar ) {
      proceso();
      // Both operands are plain booleans, so the non-short-circuit & gives the same result as &&.
      if ( !errorEnCadena & !errorEnValores ) {
        calculado = true;
        area1.repaint();
        area2.repaint();
      }
    } else if ( origen == botonLinea ) {
      // Diagonal and Complete are exclusive drawing modes, and setting one clears the other.
      siLinea = true;
      siCompletar = false;
      area1.repaint();
      area2.repaint();
      // repaint() only queues a paint on the AWT event thread. The canvases are drawn after this
      // handler returns and already see the incremented nLinea, so each press of Diagonal advances
      // the drawing by one step.
      nLinea++;
    } else if ( origen == botonCompletar ) {
      siLinea = false;
      siCompletar = true;
      area1.repaint();
      area2.repaint();
    } else if ( origen == botonResultados ) {
      // siResultados is set before listing, and this class does not clear it.
      siResultados = true;
      mostrarCombinaciones();
      area1.repaint();
      area2.repaint();
    } else if ( origen == botonRepetir ) {
      desprotegerEntrada();
    } else if( origen == botonAyuda ) {
      if ( !existeAyuda ) {
        existeAyuda = true;
        // The close listener clears existeAyuda so the next Help press opens a new window. While
        // one is open, Help only brings it to the front.
        cierre = new WindowAdapter() {
                        public void windowClosing(WindowEvent e) {
                        existeAyuda = false;
                        frameHelp.dispose();
            }
          };
        frameHelp = new FrameHtml( cierre, 600, 580, "Help", ficheroAyuda );
      } else frameHelp.toFront();
    }
  }

  /** Bloquea el campo match.
   */
  public void protegerCampoMatch() {
    // A yellow background marks a locked field, and the matching unlock method restores white.
    campoMatch.disable();
    campoMatch.setBackground( Color.yellow );
  }

  /** Bloquea el campo missmatch.
   */
  public void protegerCampoMissMatch() {
    campoMissMatch.disable();
    campoMissMatch.setBackground( Color.yellow );
  }

  /** Desbloquea el campo match.
   */
  public void desprotegerCampoMatch() {
    campoMatch.enable();
    campoMatch.setBackground( Color.white );
  }

  /** Desbloquea el campo missmatch.
   */
  public void desprotegerCampoMissMatch() {
    campoMissMatch.enable();
    campoMissMatch.setBackground( Color.white );
  }

}
