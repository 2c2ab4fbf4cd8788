/*
 * Abstract main AWT window holding the shared state of an alignment run: the input sequences,
 * scoring values, algorithm flags, the filled matrix and the list of paths. Calculos, Caminos and
 * Combinaciones read and write its public fields directly, so those fields must be set before
 * their methods run. Subclasses supply event handling, the processing steps and the match/mismatch
 * field hooks. protegerEntrada and desprotegerEntrada switch the window between entering data and
 * browsing results, and generarAviso opens a warning window for each raised error flag.
 */
package lepa;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Scrollbar;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;

// Clase principal del programa

public abstract class Lepa extends Frame implements ActionListener{

    // ------------------------------------------------------ Datos de Entrada:

    // cadenas de entrada (string y char[])

    public String Cadena1, Cadena2;
    public String Cad1, Cad2;
    public char[] cadena1, cadena2;

    // valores numéricos de entrada (Match, Gap y Missmatch)

    public Valor[][] matriz;
    public ListaDL lista;
    /**
     * Calculos.informarMatriz sets this to the bottom-right cell of the matrix. For local
     * alignment, Caminos.extraerCaminos replaces it with the matrix maximum and stores it as each
     * path's total.
     */
    public int valorAlineamiento;
    /**
     * Caminos.calcularTotal reads these fields directly, while Calculos gets gap and match values
     * through its constructor, so both must hold the same numbers for totals to agree.
     */
    public int valorGap, valorMatch, valorMissMatch;
    public String stringGap, stringMatch, stringMissMatch;

    // ------------------------------------------------------ Datos de Estado:

    public boolean esGlobal, esSemi, esLocal;
    public boolean calculado;
    /**
     * True from protegerEntrada until desprotegerEntrada.
     */
    boolean entradaProtegida;
    public boolean siLinea;
    public boolean siCompletar, siResultados;
    public boolean errorEnCadena, errorEnValores, errorEnAyuda;
    public int nLinea;

    // ------------------------------------------------------ Algoritmos:

    int longScroll;
    Calculos calcular;
    Caminos caminos;
    Combinaciones combinaciones;
    Aviso aviso;
    FrameHtml frameHelp;
    WindowAdapter cierre;
    boolean existeAyuda;
    public String ficheroAyuda;

    // ------------------------------------------------------ Superficie:

    TextField campoCadena1, campoCadena2;
    TextField campoGap, campoMissMatch;
    public TextArea areaDeTexto;
    Button botonComparar, botonLinea, botonCompletar,
           botonResultados, botonRepetir, botonAyuda;
    CheckboxGroup opciones;
    Checkbox global, semiglobal, local;
    Lienzo1 area1;
    Lienzo2 area2;
    Scrollbar hbar1, vbar1, hbar2, vbar2;

    // Constructor sin cadenas

    public Lepa(String titulo){
        super(titulo);
        Cadena1 = "";
        Cadena2 = "";
    }

    // Constructor con cadenas

    public Lepa( String titulo, String cadena1, String cadena2 ){
        super(titulo);
        this.Cadena1 = cadena1;
        this.Cadena2 = cadena2;
    }

    // manejo de barras de desplazamiento de los lienzos

    public boolean handleEvent(Event e){
        if(e.id == e.SCROLL_LINE_UP   ||
           e.id == e.SCROLL_LINE_DOWN ||
           e.id == e.SCROLL_PAGE_UP   ||
           e.id == e.SCROLL_PAGE_DOWN ||
           e.id == e.SCROLL_ABSOLUTE ){
            area1.updateOffsets(hbar1.getValue(), vbar1.getValue());
            area2.updateOffsets(hbar2.getValue(), vbar2.getValue());
            return true;
        }
        else return false;
    }

    // manejo de los eventos generados por botones y textfields

    public abstract void actionPerformed( ActionEvent evt );

    // algoritmo de extracción de las combinaciones:

    public abstract void proceso();

    // ordenación de sucesos:

    public abstract void extraerCombinaciones();

    // despliegue de lineas que se van generando y formateándolas en la
    // caja de texto mientras se muestran los paralelos:

    public abstract void mostrarCombinaciones();

    // protección de datos y deshabilitación de entrada de datos

    public void protegerEntrada(){
        // Enters result mode: comparing again is blocked until desprotegerEntrada, and the
        // stepping and repeat buttons become usable.
        botonComparar.disable();
        botonLinea.enable();
        botonCompletar.enable();
        botonResultados.enable();
        botonRepetir.enable();

        global.disable();
        semiglobal.disable();
        local.disable();
        campoCadena1.disable();
        campoCadena1.setBackground( Color.yellow );
        campoCadena2.disable();
        campoCadena2.setBackground( Color.yellow );
        campoGap.disable();
        campoGap.setBackground( Color.yellow );

        // Both hooks do nothing here; subclasses that show match or mismatch fields override them
        // to lock those fields as well.
        protegerCampoMatch();
        protegerCampoMissMatch();
        entradaProtegida = true;
    }

    /**
     * Empty by default, for subclasses to fill in.
     */
    public void protegerCampoMatch(){}

    public void protegerCampoMissMatch(){}

    // desprotección de datos y habilitación de entrada de datos

    public void desprotegerEntrada(){
        // Clears the step counter and progress flags so the next comparison starts from nothing.
        nLinea = 0;
        siLinea      = false;
        siCompletar  = false;
        siResultados = false;
        calculado = false;

        // por si la barra de scroll queda desplazada, hay que reponer

        area1.repaint();
        area2.repaint();

        // limpieza de texto
        
        areaDeTexto.setText("");

        botonComparar.enable();
        botonLinea.disable();
        botonCompletar.disable();
        botonResultados.disable();
        botonRepetir.disable();

        global.enable();
        semiglobal.enable();
        local.enable();
        campoCadena1.enable();
        campoCadena1.setBackground( Color.white );
        campoCadena2.enable();
        campoCadena2.setBackground( Color.white );
        campoGap.enable();
        campoGap.setBackground( Color.white );

        // Empty here unless a subclass overrides them; they mirror the protection hooks.
        desprotegerCampoMatch();
        desprotegerCampoMissMatch();

        // errorEnAyuda is not among the flags cleared here.
        errorEnCadena = false;
        errorEnValores = false;

        entradaProtegida = false;
    }

    public void desprotegerCampoMatch(){}

    public void desprotegerCampoMissMatch(){}

    // acciones en caso de posibles errores

    public void generarAviso(){
        String titulo;
        String[] mensajes;

        // Each flag is checked on its own, so two raised flags open two windows, and the aviso
        // field keeps only the last one.
        if(errorEnCadena){
            titulo = "Error in Sequences";
            mensajes  = new String[]{"      W A R N I N G       ",
                                     "   Input sequences may    ",
                                     "    contain non valid     ",
                                     "          values          "};
            aviso = new Aviso( titulo, mensajes );
        }
        if(errorEnValores){
            titulo = "Error en Valores";
            mensajes  = new String[]{"      W A R N I N G       ",
                                     "    Values fields may     ",
                                     "   contain non numerical  ",
                                     "         data             "};
            aviso = new Aviso( titulo, mensajes );
        }
        if(errorEnAyuda){
            titulo = "Error en Ayuda";
            mensajes  = new String[]{"     W A R N I N G        ",
                                     "  Help File not found     ",
                                     "                          "};
            aviso = new Aviso( titulo, mensajes );
        }
    }
}
