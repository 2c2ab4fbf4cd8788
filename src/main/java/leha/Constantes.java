package leha;

import java.awt.Dimension;

/**
 * Constantes. Tamaños de los páneles, tablas y ventanas de LeHA.
 * La ventana del applet mide 760 x 652: el panel de inicio ocupa unos 135 píxeles
 * de alto y el tablón de pestañas el resto.
 */
public class Constantes {

    //Applet
    public static final Dimension DIM_TABLON_AP = new Dimension(750, 480);

    //Panel de inicio
    public static final Dimension DIM_BOTONES_PI = new Dimension(90, 25);
    public static final Dimension DIM_MIN_PANEL_PI = new Dimension(600, 135);
    public static final Dimension DIM_MAX_PANEL_PI = new Dimension(750, 135);
    public static final Dimension DIM_PREF_PANEL_PI = new Dimension(750, 135);

    //Panel de la tabla de dispersión (17 filas de 16 píxeles)
    public static final Dimension DIM_SCROLL_PTH = new Dimension(700, 290);
    public static final Dimension DIM_MIN_PANEL_PTH = new Dimension(700, 178);
    public static final Dimension DIM_PREF_PANEL_PTH = new Dimension(700, 390);
    public static final Dimension DIM_ETIQUETA_PTH = new Dimension(300, 20);
    public static final Dimension DIM_BOTONERA_PTH = new Dimension(700, 40);

    //Panel de la matriz de coincidencias (hasta 30 filas de 13 píxeles)
    public static final Dimension DIM_SCROLL_PMC = new Dimension(700, 340);
    public static final Dimension DIM_MIN_PANEL_PMC = new Dimension(700, 200);
    public static final Dimension DIM_PREF_PANEL_PMC = new Dimension(700, 440);
    public static final Dimension DIM_BOTONERA_PMC = new Dimension(700, 40);

    //Celdas: tabla de dispersión y matriz de coincidencias
    public static final Dimension DIM_CELDAS_TH = new Dimension(40, 16);
    public static final Dimension DIM_CELDAS_MC = new Dimension(19, 13);

    //Ventana de ayuda
    public static final Dimension DIM_FRAME_AYUDA = new Dimension(620, 520);
}
