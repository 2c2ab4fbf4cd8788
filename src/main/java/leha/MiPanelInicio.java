/*
 * Builds the input panel with one GridBagLayout, adjusting a shared constraints object between
 * additions. It holds a menu bar row, two strand text fields, a field parsed as an integer, Clear
 * and Go buttons, and two status labels. Buttons and menu items send commands to the same
 * listener. Callers read validated inputs through cogerCadena1, cogerCadena2 and cogerWord, write
 * status text through SetMensajes and SetIndicadores, and relabel through cambiarIdioma.
 */
package leha;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MiPanelInicio extends JPanel {

    private JTextField Cadena1, Cadena2, word;
    private JCheckBox check1, check2;
    private JButton clear, go;
    private JLabel adn01, adn02, wordLong, mensajes, indicadores;
    private MiBarraMenu menuBar;

    /**
     * GridBagLayout.setConstraints stores a copy of c, so callers may keep changing c after each
     * helper call without disturbing components already added.
     */
    protected void makeButton(GridBagLayout gridbag,
            GridBagConstraints c, ActionListener listener, JButton button) {
        button.setPreferredSize(Constantes.DIM_BOTONES_PI);
        button.addActionListener(listener);
        gridbag.setConstraints(button, c);
        this.add(button);
    }

    protected void makeText(GridBagLayout gridbag,
            GridBagConstraints c, JTextField textField) {
        gridbag.setConstraints(textField, c);
        this.add(textField);

    }

    protected void makeLabel(String etiqueta, GridBagLayout gridbag,
            GridBagConstraints c) {
        JLabel label = new JLabel(etiqueta);
        gridbag.setConstraints(label, c);
        this.add(label);
    }

    protected void BarraMenu(GridBagLayout gridbag, GridBagConstraints c,
            Idioma idioma, ActionListener listener) {
        menuBar = new MiBarraMenu(idioma, listener);
        gridbag.setConstraints(menuBar, c);
        this.add(menuBar);
    }

    public MiPanelInicio(ActionListener listener, Idioma idioma) {
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();

        this.setFont(new Font("Helvetica", Font.PLAIN, 14));

        this.setLayout(gridbag);

        // Starting with gridwidth REMAINDER gives the menu bar and the following blank label a
        // full row each. gridwidth then drops to 1 so the next labels and fields share a row.
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.gridwidth = GridBagConstraints.REMAINDER;
        
       // ** Menu Bar **//
        BarraMenu(gridbag, c, idioma, listener);

        // ** Hueco **//
        makeLabel("    ", gridbag, c);
        c.gridwidth = 1;

        // ** Label módulo 1 **//
        adn01 = new JLabel("  " + idioma.LabelCadena1() + ": ");
        gridbag.setConstraints(adn01, c);
        this.add(adn01);

        // ** Text Field 1 **//
        c.weightx = 1.0;
        // weightx is 1.0 only while Cadena1 is added, so that field takes the spare width of its
        // column. It is reset before the next label.
        Cadena1 = new JTextField();
        makeText(gridbag, c, Cadena1);
        c.weightx = 0.0;

        // ** Label de Word **//
        wordLong = new JLabel("  " + idioma.LabelWord() + ": ");
        gridbag.setConstraints(wordLong, c);
        this.add(wordLong);

        // ** Text Field de Word **//
        c.weightx = 1.0;
        word = new JTextField();
        c.weightx = 0.0;
        makeText(gridbag, c, word);

        // ** Hueco **//
        c.gridwidth = GridBagConstraints.REMAINDER;
        makeLabel(" ", gridbag, c);
        c.gridwidth = 1;
        c.weightx = 0.0;

        // ** Label módulo 2 **//
        adn02 = new JLabel("  " + idioma.LabelCadena2() + ": ");
        gridbag.setConstraints(adn02, c);
        this.add(adn02);

        // ** Text Field 2 **//
        Cadena2 = new JTextField();
        makeText(gridbag, c, Cadena2);

        // ** Botón Clear **//
        clear = new JButton(idioma.BotonClear());
        clear.setActionCommand("Clear");
        makeButton(gridbag, c, listener, clear);

        // ** Botón Go **//
        go = new JButton(idioma.BotonGo());
        go.setActionCommand("GO!");
        makeButton(gridbag, c, listener, go);

        // ** Label de información - mensajes - **//
        c.gridwidth = GridBagConstraints.REMAINDER;
        // Two full-row blank labels put vertical space between the input rows and the status
        // labels.
        makeLabel("  ", gridbag, c);
        makeLabel("  ", gridbag, c);
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1.0;
        mensajes = new JLabel(" " + idioma.BienvenidaMensaje());
        gridbag.setConstraints(mensajes, c);
        this.add(mensajes);

        // ** Label de información - general - **//
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1.0;
        // The indicator starts with the literal 25 appended; SetIndicadores later replaces the
        // whole text.
        indicadores = new JLabel(" " + idioma.LongMaximaCadenaIndicador() + ": " +
                25);
        gridbag.setConstraints(indicadores, c);
        this.add(indicadores);

        // ** Propiedades del panel **//
        this.setMinimumSize(Constantes.DIM_MIN_PANEL_PI);
        this.setMaximumSize(Constantes.DIM_MAX_PANEL_PI);
        this.setPreferredSize(Constantes.DIM_PREF_PANEL_PI);
        this.setBorder(BorderFactory.createLoweredBevelBorder());


    }

    public void borrarCampos() {
        Cadena1.setText("");
        Cadena2.setText("");
        word.setText("");
    }

    public void SetMensajes(String label) {
        mensajes.setText(label);
    }

    public void SetIndicadores(String label) {
        indicadores.setText(label);
    }

    /**
     * Returns the first strand upper-cased and trimmed, or the literal ERROR when comprobarCadena
     * rejects it.
     */
    public String cogerCadena1() {
        return comprobarCadena(Cadena1.getText());
    }

    public String cogerCadena2() {
        return comprobarCadena(Cadena2.getText());
    }

    /**
     * Anything Integer.parseInt rejects, including an empty field or surrounding spaces, comes
     * back as -1. A typed -1 is returned unchanged and cannot be told apart from that marker.
     */
    public int cogerWord() {
        try {
            return Integer.parseInt(word.getText());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Upper-cases with the default locale, trims the ends, then accepts only A, C, G and T. For
     * example " acgt " becomes ACGT, while "AC GT" fails on the inner space. An empty or all-blank
     * field leaves count at 0, and both cases return ERROR.
     */
    private String comprobarCadena(String cadena) {
        String cadenaResultado = cadena.toUpperCase(Locale.getDefault()).trim();
        int count = 0;
        while (count < cadenaResultado.length()) {
            char caracter = cadenaResultado.charAt(count);
            if (caracter == 'A' || caracter == 'C' || caracter == 'G' || caracter == 'T') {
                count++;
            } else {
                return "ERROR";
            }
        }
        if (count == 0) {
            return "ERROR";
        }
        return cadenaResultado;
    }

    //Cambiar de idioma
    public void cambiarIdioma(Idioma i) {
        // Only the field labels, buttons and menu bar are relabelled; mensajes and indicadores
        // keep their text until SetMensajes or SetIndicadores is called.
        adn01.setText("  " + i.LabelCadena1() + ": ");
        adn02.setText("  " + i.LabelCadena2() + ": ");
        wordLong.setText("  " + i.LabelWord() + ": ");
        clear.setText(i.BotonClear());
        go.setText(i.BotonGo());
        menuBar.cambiarIdioma(i);
    }
}
