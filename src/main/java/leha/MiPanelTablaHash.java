package leha;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Locale;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * MiPanelTablaHash. Es el panel que muestra la tabla en la que se calculan y
 * almacenan los hashes en el modo Simultáneo	 
 *
 */
public class MiPanelTablaHash extends JPanel {

    private JScrollPane scroll;
    // Scroll de la matriz de la tabla
    private JPanel botonera;
    // Panel que contendrá los botones de control	
    private JLabel etiquetaIzq;
    private JLabel etiqueta;
    private JLabel etiquetaDer;
    // Etiquetas a mostrar	
    private JTable tabla;
    // Tabla donde se almacenan los hashes	
    private JButton step;
    private JButton complete;
    private JButton repeat;
    private JButton help;

    /**
     * dimScroll is a copy of Constantes.DIM_SCROLL_PTH, so the resize in the constructor changes
     * this panel alone.
     */
    private Dimension dimScroll = new Dimension(Constantes.DIM_SCROLL_PTH);
    private Dimension dimPanel;

    /**
     * Constructor de la clase.
     * Pide la memoria necesaria para inicializar la tabla
     *
     * @param listener ActionListener para la botonera
     * @param cadena  String con el texto sobre el que se está aplicando FILTER 
     * @param tamPalabra int: tamaño de la palabra utilizado
     * @param colores MiColor son los colores de la tabla
     * @param idioma Idioma con el idioma de la ventana
     */
    public MiPanelTablaHash(ActionListener listener, String cadena, int tamPalabra, MiColor colores, Idioma idioma) {

        int maxColumnas = calcularMaxColumnas(cadena.length(), tamPalabra);
        // For word size 1 the scroll area becomes 700 x 78.
        if (tamPalabra == 1) {
            dimScroll.setSize(700, 30 + 16 + 16 + 16);
        }

        // This is computed after the possible resize, so the maximum height follows it: 78 + 100 =
        // 178 for word size 1.
        dimPanel = new Dimension(700, 100 + (int) dimScroll.getHeight());

        setMinimumSize(Constantes.DIM_MIN_PANEL_PTH);
        setPreferredSize(Constantes.DIM_PREF_PANEL_PTH);
        setMaximumSize(dimPanel);

        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        // The call order sets the vertical stack of the Y_AXIS box: label row, then table, then
        // buttons. The table must exist before inicializarScroll uses it.
        inicializarTabla(tamPalabra, maxColumnas, colores);

        // THTexto colours only the middle label, which holds the highlighted word.
        inicializarEtiqueta(cadena, colores.THTexto);

        inicializarScroll();

        inicializarBotonera(listener, idioma);

        this.setVisible(true);

    }

    /**
     * Inicializa las columnas de la tabla	 
     * @param cantidad int: número de columnas
     */
    private void inicializarColumnasTabla(int cantidad) {

        // Column 0 holds the row labels, capped at 100 pixels, and the rest start at width 0 until
        // pintarCelda widens them.
        tabla.getColumnModel().getColumn(0).setMaxWidth(100);

        for (int i = 1; i < cantidad + 1; i++) {
            TableColumn col = tabla.getColumnModel().getColumn(i);
            col.setMaxWidth(0);
            col.setMinWidth(0);
            col.setPreferredWidth(0);
        }

    }

    /**
     * Inicializa las columnas de la tabla cuando el tamaño de palabra utilizado es 3	 
     * @param cantidad int: número de columnas
     */
    private void inicializarColumnasTablaEspecial(int cantidad) {

        // For word size 3 the four columns show the letter header row, so they start at 40 pixels.
        tabla.getColumnModel().getColumn(0).setMaxWidth(100);

        for (int i = 1; i < cantidad + 1; i++) {
            TableColumn col = tabla.getColumnModel().getColumn(i);
            col.setMaxWidth(40);
            col.setMinWidth(40);
            col.setPreferredWidth(40);
        }

    }

    /**
     * Inicializa la tabla
     *
     * @param tamPalabra int: tamaño de palabra utilizado
     * @param maxColumnas int: número máximo de columnas de la tabla
      *
     * @param colores MiColor son los colores de la tabla
     */
    private void inicializarTabla(int tamPalabra, int maxColumnas, MiColor colores) {

        tabla = new JTable(new MyTableModelHash(colores, this.getBackground(), tamPalabra, 1 + maxColumnas));
        // cada celda será de un color y contendrá una letra (un char)
        // (por eso la altura de la fila es muy pequeña y es posible aprovechar mejor el espacio de la ventana)

        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        MyRenderer rend = new MyRenderer();
        tabla.setDefaultRenderer(classJLabel == null ? (classJLabel = MiPanelTablaHash.loadClass("javax.swing.JLabel")) : classJLabel, rend);

        tabla.setTableHeader(null);

        if (tamPalabra != 3) {
            inicializarColumnasTabla(maxColumnas);
        }
        else {
            inicializarColumnasTablaEspecial(maxColumnas);
        }
    }

    /**
     * Inicializa la etiqueta
     *
     * @param cadena String: mensaje que aparecerá al lado de los botones
     * @param c Color: color de las letras del mensaje
     */
    private void inicializarEtiqueta(String cadena, Color c) {
        // At first the whole string sits lowercased on the left and the other two labels are
        // empty, until escribirEtiqueta splits it.
        etiquetaIzq = new JLabel(cadena.toLowerCase(Locale.getDefault()));
        etiqueta = new JLabel("");
        etiquetaDer = new JLabel("");

        JPanel e = new JPanel();
        e.setSize(Constantes.DIM_ETIQUETA_PTH);

        etiquetaIzq.setHorizontalTextPosition(JLabel.RIGHT);

        etiqueta.setHorizontalTextPosition(JLabel.CENTER);

        etiquetaDer.setHorizontalTextPosition(JLabel.LEFT);

        etiquetaIzq.setMaximumSize(Constantes.DIM_ETIQUETA_PTH);
        etiquetaDer.setMaximumSize(Constantes.DIM_ETIQUETA_PTH);

        e.add(etiquetaIzq);
        e.add(etiqueta);
        e.add(etiquetaDer);
        // BoxLayout ignores the WEST constraint, and this row comes first only because it is added
        // first.
        this.add(e, BorderLayout.WEST);

        etiqueta.setForeground(c);
    }

    /**    
     * Inicializa el scroll.
     */
    private void inicializarScroll() {

        scroll = new JScrollPane(tabla);
        scroll.setMinimumSize(dimScroll);
        tabla.setBackground(scroll.getBackground());
        this.add(scroll, BorderLayout.CENTER);
    }

    /**
     * Inicializa la botonera.	 
     *
     * @param listener ActionListener: para la botonera
     * @param idioma Idioma
     */
    private void inicializarBotonera(ActionListener listener, Idioma idioma) {

        botonera = new JPanel();
        botonera.setMaximumSize(Constantes.DIM_BOTONERA_PTH);

        step = new JButton(idioma.BotonStepHash());
        step.addActionListener(listener);
        step.setActionCommand("StepConsulta");
        botonera.add(step);
        step.setMnemonic(KeyEvent.VK_S);

        complete = new JButton(idioma.BotonCompleteHash());
        complete.addActionListener(listener);
        complete.setActionCommand("CompleteConsulta");
        botonera.add(complete);
        complete.setMnemonic(KeyEvent.VK_C);

        repeat = new JButton(idioma.BotonRepeatHash());
        repeat.addActionListener(listener);
        repeat.setActionCommand("RepeatConsulta");
        botonera.add(repeat);
        repeat.setMnemonic(KeyEvent.VK_R);

        help = new JButton(idioma.BotonHelpHash());
        help.addActionListener(listener);
        help.setActionCommand("HelpConsulta");
        botonera.add(help);
        help.setMnemonic(KeyEvent.VK_H);

        this.add(botonera, BorderLayout.CENTER);
    }

    /**
     * Activa o Desactiva el bot&oacute;n STEP
     *
     * @param b boolean: true o false
     */
    public void enableStep(boolean b) {
        step.setEnabled(b);
    }

    /**
     * Activa o Desactiva el bot&oacute;n COMPLETE
     *
     * @param b boolean
     */
    public void enableComplete(boolean b) {
        complete.setEnabled(b);
    }

    /**
     * Pinta una celda de la tabla con el texto y el color especificados
     *
     * @param texto  String con el texto sobre el que se aplica FILTER 
     * @param row int
     * @param column int
     * @param c  Color del mensaje
     */
    public void pintarCelda(String texto, int row, int column, Color c) {

        TableColumn col = tabla.getColumnModel().getColumn(column);
        // This follows the same rule as the coincidence panel: 7 pixels per character, at least
        // 40, plus 4, and columns only grow.
        int anchura = 7 * texto.length();
        if (anchura < 40) {
            anchura = 40;
        }

        if (anchura > col.getMinWidth()) {

            col.setMaxWidth(anchura + 4);
            col.setMinWidth(anchura + 4);
            col.setPreferredWidth(anchura + 4);
        }
        col.setResizable(false);

        ((MyTableModelHash) tabla.getModel()).ponerTexto(texto, c, row, column);

    }

    /**
     * Escribe en la etiqueta su texto
     *
     * @param cadena String con el texto sobre el que se está aplicando FILTER 
     * @param inicio int: posición inicial del texto a destacar
     * @param tamPalabra int: número de caracteres a destacar
     */
    public void escribirEtiqueta(String cadena, int inicio, int tamPalabra) {
        // This needs 0 <= inicio and inicio + tamPalabra <= length, or substring throws. For
        // example "ACGTA", 1, 2 gives "a", "CG", "ta"; only the word keeps its case, and
        // lowercasing follows the default locale.
        etiquetaIzq.setText(cadena.substring(0, inicio).toLowerCase(Locale.getDefault()));
        etiqueta.setText(cadena.substring(inicio, inicio + tamPalabra));
        etiquetaDer.setText(cadena.substring(inicio + tamPalabra).toLowerCase(Locale.getDefault()));

    }

    /**
     * Devuelve el número máximo de columnas que aparecerán en la tabla
     * @param longCadena int: número de caracteres de la secuencia sobre el que se
     * aplica FILTER 
     * @param tamPalabra int: tamaño de palabra utilizado
     * @return int
     */
    private int calcularMaxColumnas(int longCadena, int tamPalabra) {
        // The word count is n - k + 1, fixed at 4 for size 3 and capped at 4^(k-2) from size 4.
        // For example, length 12 with size 5 gives min(64, 8) = 8.
        int maxPalabras = (longCadena - (tamPalabra - 1));

        switch (tamPalabra) {
            case 1: break;

        	case 2: break;

        	case 3: maxPalabras = 4;
                break;

            default: maxPalabras = Math.min((int) Math.pow(4, tamPalabra - 2), maxPalabras);
                break;
        }

        return maxPalabras;
    }

    /**
     * Pinta el fondo de la celda especificada con el color dado
     * @param column int
     * @param row int
     * @param c  Color
     */
    public void pintarFondoCelda(int column, int row, Color c) {
        ((MyTableModelHash) tabla.getModel()).ponerColorFondo(c, column, row);
    }

    /**
     * Cambia el idioma de las etiquetas de los botones
     * @param i Idioma
     */
    public void cambiarIdioma(Idioma i) {
        step.setText(i.BotonStepHash());
        complete.setText(i.BotonCompleteHash());
        repeat.setText(i.BotonRepeatHash());
        help.setText(i.BotonHelpHash());
    }
    /**
     * Cached JLabel class used as the renderer key in inicializarTabla and loaded on first use.
     */
    static Class classJLabel;

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
