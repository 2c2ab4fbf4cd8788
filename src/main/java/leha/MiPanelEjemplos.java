/*
 * Panel that shows the examples page for the current language in a read-only scrollable editor
 * pane, and reloads that page when cambiarIdioma receives a new Idioma.
 */
package leha;

import java.awt.Color;
import java.awt.GridLayout;
import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class MiPanelEjemplos extends JPanel{

    JEditorPane editorPane = new JEditorPane();

    public MiPanelEjemplos(Idioma idioma) {
        editorPane.setEditable(false);
        editorPane.setBackground(Color.black);
        try {
            editorPane.setPage(getClass().getResource(idioma.ruta() +
                    idioma.ArchivoAyudaTablaEjemplos()));
        } catch (IOException e) {
            System.err.println(idioma.URLError() + ": leha/" +
                    idioma.ruta() + idioma.ArchivoAyudaTablaEjemplos());
        }
        JScrollPane editorScrollPane = new JScrollPane(editorPane);
        // A 1 by 1 grid stretches the scroll pane over the whole panel.
        this.setLayout(new GridLayout(1, 1));
        this.add(editorScrollPane);
        this.setVisible(true);
    }

     public void cambiarIdioma(Idioma iNuevo) {
        try {
            // A load failure is only printed to standard error; no exception reaches the caller.
            editorPane.setPage(getClass().getResource(iNuevo.ruta() +
                    iNuevo.ArchivoAyudaTablaEjemplos()));
        } catch (IOException e) {
            System.err.println(iNuevo.URLError() +
                    ": leha/" + iNuevo.ruta() + iNuevo.ArchivoAyudaTablaEjemplos());
        }
    }
}
