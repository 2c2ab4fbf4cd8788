package leha;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * MiPanelMatrizCoincidencias. Es el panel que muestra tanto la tabla
 * de recuperación como la matriz de coincidencias en el modo Consecutivo 
 *
 */
public class MiPanelMatrizCoincidencias extends JPanel {

    private JScrollPane scroll;
    // Scroll de la tabla de recuperación
    private JScrollPane scrollH;
    // Scroll para la matriz de coincidencias
    private JPanel botonera;
    // Panel que contendrá los botones de control
    private JPanel zonaTrabajo;
    // Panel que abarcará el ancho del panel MiPanelMatrizCoindidencias 
    // y contendrá los scrolls
    private JTable tabla;
    // Tabla de recuperación para los hashes
    private JTable tablaH;
    // Tabla de la matriz de coincidencias	
    private JButton step;
    private JButton complete;
    private JButton help;
    private JButton repeat;

    /**
     * dimScroll is the same Dimension object as Constantes.DIM_SCROLL_PMC, not a copy. It sets the
     * minimum size of both scroll panes and of zonaTrabajo.
     */
    private Dimension dimScroll = Constantes.DIM_SCROLL_PMC;
    private Dimension dimPanel;
    /**
     * Cached JLabel class, loaded on first use and shared by both tables as the key for their
     * default renderer.
     */
    static Class classJLabel;

    /**
     * Constructor de la clase.
     * Se encarga de crear e inicializar las tablas y la botonera
     *
     * @param listener ActionListener para la botonera
     * @param cadena  String con el texto sobre el que se está aplicando FILTER 
     * @param cadenaFila  String con el texto sobre el que se aplica la matriz de coincidencias  
     * @param tamPalabra int: tamaño de la palabra utilizado
     * @param colores MiColor son los colores de la tabla
     * @param raton MouseAdapter con el listener para la matriz de coincidencias
     * @param idioma Idioma con el idioma de la ventana
     */
    public MiPanelMatrizCoincidencias(ActionListener listener, String cadena, String cadenaFila, int tamPalabra, MiColor colores, MouseAdapter raton, Idioma idioma) {

        // The maximum size is 700 wide and 100 pixels taller than the scroll area, so a 200-high
        // scroll gives 700 x 300.
        dimPanel = new Dimension(700, 100 + (int) dimScroll.getHeight());

        setMinimumSize(Constantes.DIM_MIN_PANEL_PMC);
        setPreferredSize(Constantes.DIM_PREF_PANEL_PMC);
        setMaximumSize(dimPanel);
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        // Both tables must exist before inicializarScroll wraps them in scroll panes, because it
        // dereferences tabla and tablaH.
        inicializarTabla(cadena, cadenaFila, tamPalabra, colores);

        // The hash table width comes from the length of cadena, not from cadenaFila.
        int maxColumnas = calcularMaxColumnas(cadena.length(), tamPalabra);
        inicializarTablaH(tamPalabra, maxColumnas, colores);

        // The Y_AXIS box stacks children in the order they are added, so the tables must be added
        // before the buttons.
        inicializarScroll();

        inicializarBotonera(listener, idioma);

        // Only the recovery table receives mouse events; tablaH gets no listener here.
        tabla.addMouseListener(raton);

        this.setVisible(true);

    }

    /**
     * Inicializa las columnas de la tabla de recuperación
     *@param cantColCadena int: indica el n&uacute;mero de columnas a inicializar 
     */
    private void inicializarColumnasTabla(int cantColCadena) {

        // Each of the first cantColCadena columns is pinned to 19 pixels, one character per cell.
        // The model must have at least that many columns or getColumn throws.
        for (int i = 0; i < cantColCadena; i++) {
            TableColumn col = tabla.getColumnModel().getColumn(i);
            col.setMaxWidth(19);
            col.setMinWidth(19);
            col.setPreferredWidth(19);
        }
        // para que se vea toda la secuencia (nunca se recortará):
        tabla.setRowHeight(13);

    }

    /**
     * Inicializa la tabla de recuperación
     *
     * @param cadena  String con el texto sobre el que se aplica FILTER 
     * @param cadenaFila  String con el texto sobre el que se aplica la matriz de coincidencias
     * @param tamPalabra int: tamaño de la palabra utilizado
     * @param colores MiColor son los colores de la tabla     
     */
    private void inicializarTabla(String cadena, String cadenaFila, int tamPalabra, MiColor colores) {

        tabla = new JTable(new MyTableModelMatriz(cadena, cadenaFila, tamPalabra, colores, getBackground()));
        // cada celda será de un color y contendrá una letra (un char)
        // (por eso la altura de la fila es muy pequeña y es posible aprovechar mejor el espacio de la ventana)
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        MyRenderer rend = new MyRenderer();
        // The renderer is registered for the JLabel class, which is loaded once and then reused
        // from classJLabel.
        tabla.setDefaultRenderer(classJLabel == null ? (classJLabel = MiPanelMatrizCoincidencias.loadClass("javax.swing.JLabel")) : classJLabel, rend);

        tabla.setTableHeader(null);
        // This asks for five columns more than cadenaFila has, so the recovery model must provide
        // at least cadenaFila.length() + 5 columns.
        inicializarColumnasTabla(cadenaFila.length() + 5);
    }

    /**
     * Inicializa el scroll para las tablas
     */
    private void inicializarScroll() {

        // primero añadimos la tabla principal de recuperacion
        zonaTrabajo = new JPanel();
        // One row with two equal cells. GridLayout ignores the BorderLayout.CENTER constraint, so
        // the recovery table is on the left and the coincidence table on the right only by add
        // order.
        zonaTrabajo.setLayout(new GridLayout(1, 2));
        scroll = new JScrollPane(tabla);
        scroll.setMinimumSize(dimScroll);
        // The table background matches its scroll pane, so the empty area below the last row looks
        // the same.
        tabla.setBackground(scroll.getBackground());
        zonaTrabajo.add(scroll, BorderLayout.CENTER);

        // ahora añadimos la tabla secundaria de coincidencias
        scrollH = new JScrollPane(tablaH);
        scrollH.setMinimumSize(dimScroll);
        tablaH.setBackground(scrollH.getBackground());
        zonaTrabajo.add(scrollH, BorderLayout.CENTER);

        zonaTrabajo.setMinimumSize(dimScroll);

        add(zonaTrabajo);
    }

    /**
     * inicializa la botonera
     *
     * @param listener ActionListener para la botonera
     * @param idioma Idioma
     */
    private void inicializarBotonera(ActionListener listener, Idioma idioma) {

        botonera = new JPanel();
        botonera.setMaximumSize(Constantes.DIM_BOTONERA_PMC);

        step = new JButton(idioma.BotonStepMatriz());
        step.addActionListener(listener);
        step.setActionCommand("StepDiagonal");
        botonera.add(step);
        step.setMnemonic(KeyEvent.VK_S);

        complete = new JButton(idioma.BotonCompleteMatriz());
        complete.addActionListener(listener);
        complete.setActionCommand("CompleteDiagonal");
        botonera.add(complete);
        complete.setMnemonic(KeyEvent.VK_C);

        repeat = new JButton(idioma.BotonRepeatMatriz());
        repeat.addActionListener(listener);
        repeat.setActionCommand("RepeatDiagonal");
        botonera.add(repeat);
        repeat.setMnemonic(KeyEvent.VK_R);

        help = new JButton(idioma.BotonHelpMatriz());
        help.addActionListener(listener);
        help.setActionCommand("HelpDiagonal");
        botonera.add(help);

        // BoxLayout ignores the constraint, and the button row ends up below the tables because it
        // is added after them.
        this.add(botonera, BorderLayout.CENTER);

        help.setMnemonic(KeyEvent.VK_H);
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
     * Pinta una celda de la tabla de recuperación con el texto y el color
     * especificados
     *
     * @param texto  String con el texto sobre el que se está aplicando FILTER 
     * @param column int 
     * @param row int
     * @param c  Color
     */
    public void pintarCelda(String texto, int column, int row, Color c) {
        ((MyTableModelMatriz) tabla.getModel()).ponerTexto(texto, c, column, row);
    }

    /**
     * Pinta el fondo de la celda especificada con el color dado
     * @param column int
     * @param row  int
     * @param c  Color
     */
    public void pintarFondoCelda(int column, int row, Color c) {
        ((MyTableModelMatriz) tabla.getModel()).ponerColorFondo(c, column, row);
    }

    /**
     *
     * @return int
     */
    public int numFilas() {
        return tabla.getRowCount();
    }

    /**
     *
     * @return int
     */
    public int numColumnas() {
        return tabla.getColumnCount();
    }

    /**
     * Devuelve el valor de la celda con la fila y columna dadas
     *
     * @param y int
     * @param x int
     * @return int
     */
    public int getValorCelda(int y, int x) {
        return ((MyTableModelMatriz) tabla.getModel()).getValorCelda(y, x);
    }

    /**
     * Devuelve el color de la celda con la fila y columna dadas
     *
     * @param y int
     * @param x int
     * @return Color
     */
    public Color getColorCelda(int y, int x) {
        return ((MyTableModelMatriz) tabla.getModel()).getColorCelda(y, x);
    }

    /**
     * Devuelve la altura de la fila de la tabla de recuperación
     *
     * @return int
     */
    public int getRowHeight() {
        return tabla.getRowHeight();
    }

    /**
     * Cambia el idioma de las etiquetas de los botones
     *
     * @param i Idioma
     */
    public void cambiarIdioma(Idioma i) {
        step.setText(i.BotonStepMatriz());
        complete.setText(i.BotonCompleteMatriz());
        repeat.setText(i.BotonRepeatMatriz());
        help.setText(i.BotonHelpMatriz());
    }

    /**
     * Inicializa las columnas de la tabla de hashes
     * 	 
     * @param cantColHash int: número de columnas
     */
    private void inicializarColumnasTablaH(int cantColHash) {

        // Column 0 holds the row labels and is capped at 100 pixels.
        tablaH.getColumnModel().getColumn(0).setMaxWidth(100);

        for (int i = 1; i < cantColHash + 1; i++) {
            TableColumn col = tablaH.getColumnModel().getColumn(i);
            // The other columns start at width 0 and stay hidden until pintarCeldaH writes into
            // them, which always widens them to at least 44.
            col.setMaxWidth(0);
            col.setMinWidth(0);
            col.setPreferredWidth(0);
        }

    }

    /**
     * Inicializa las columnas de la tabla de hashes cuando el tamaño de palabra utilizado es 3      
     * @param cantColHash int: número de columnas
     */
    private void inicializarColumnasTablaEspecialH(int cantColHash) {

        tablaH.getColumnModel().getColumn(0).setMaxWidth(100);

        for (int i = 1; i < cantColHash + 1; i++) {
            TableColumn col = tablaH.getColumnModel().getColumn(i);
            // For word size 3 these four columns carry the A, C, G, T header from the model's
            // first row, so they start visible at 40 pixels.
            col.setMaxWidth(40);
            col.setMinWidth(40);
            col.setPreferredWidth(40);
        }

    }

    /**
     * Inicializa la tabla de hashes	 
     * @param tamPalabra int: tamaño de palabra utilizado
     * @param maxColumnas int: número máximo de columnas de la tabla
     *
     * @param colores MiColor son los colores de la tabla    
     */
    private void inicializarTablaH(int tamPalabra, int maxColumnas, MiColor colores) {

        tablaH = new JTable(new MyTableModelHash(colores, getBackground(), tamPalabra, 1 + maxColumnas));
        // cada celda será de un color y contendrá una letra (un char)
        // (por eso la altura de la fila es muy pequeña y es posible aprovechar mejor el espacio de la ventana)

        tablaH.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        MyRenderer rend = new MyRenderer();
        tablaH.setDefaultRenderer(classJLabel == null ? (classJLabel = MiPanelMatrizCoincidencias.loadClass("javax.swing.JLabel")) : classJLabel, rend);

        tablaH.setTableHeader(null);

        // Word size 3 is the only case with visible columns from the start, and
        // calcularMaxColumnas gives it exactly 4.
        if (tamPalabra != 3) {
            inicializarColumnasTablaH(maxColumnas);
        }
        else {
            inicializarColumnasTablaEspecialH(maxColumnas);
        }
    }

    /**
     * Devuelve el número máximo de columnas que aparecerán en la tabla de hashes
     * @param longCadena int: longitud de la cadena
     * @param tamPalabra int: tamaño de palabra utilizado
     *
     * @return int
     */
    private int calcularMaxColumnas(int longCadena, int tamPalabra) {
        // This counts the words of size tamPalabra in the string: length 10 with word size 3 gives
        // 8. A string shorter than the word gives zero or less.
        int maxPalabras = (longCadena - (tamPalabra - 1));

        switch (tamPalabra) {
        	case 1: break;

            case 2: break;

            // Word size 3 always gives 4 columns, one for each letter of the header row.
            case 3: maxPalabras = 4;
                break;

            // From word size 4 on, the count is capped at 4^(tamPalabra-2): size 4 with length 30
            // gives min(16, 27) = 16. From size 18 the power exceeds int range, the cast yields
            // Integer.MAX_VALUE, and the word count wins.
            default: maxPalabras = Math.min((int) Math.pow(4, tamPalabra - 2), maxPalabras);
                break;
        }

        return maxPalabras;
    }

    /**
     * Pinta una celda de la tabla de hashes con el texto y el color
     * especificados     
     * @param texto  String con el texto sobre el que se aplica la matriz de coincidencias
     * @param row int
     * @param column int
     * @param c  Color
     */
    public void pintarCeldaH(String texto, int row, int column, Color c) {

        TableColumn col = tablaH.getColumnModel().getColumn(column);
        // Width is about 7 pixels per character and never under 40. A 10-character text gives 70,
        // and the column becomes 74.
        int anchura = 7 * texto.length();
        if (anchura < 40) {
            anchura = 40;
        }

        // Columns only grow. A text that fits the current minimum width leaves the column
        // unchanged.
        if (anchura > col.getMinWidth()) {

            col.setMaxWidth(anchura + 4);
            col.setMinWidth(anchura + 4);
            col.setPreferredWidth(anchura + 4);
        }
        col.setResizable(false);

        ((MyTableModelHash) tablaH.getModel()).ponerTexto(texto, c, row, column);
    }

    /**
     * Pinta el fondo de la celda especificada con el color dado
     * @param column int
     * @param row int
     * @param c  Color
     */
    public void pintarFondoCeldaH(int column, int row, Color c) {
        ((MyTableModelHash) tablaH.getModel()).ponerColorFondo(c, column, row);
    }
    /**
     * This wraps the checked ClassNotFoundException in an Error, so the lazy initializers can call
     * it inline without a try block.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
