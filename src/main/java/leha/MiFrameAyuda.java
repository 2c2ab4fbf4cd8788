/*
 * Opens a window that shows one read-only HTML help page, loaded from the classpath under the
 * folder the Idioma gives. The caller can reload the page in another language. Links in the page
 * go to the HyperlinkListener passed in, and window events go to the WindowAdapter.
 */
package leha;

import java.awt.Color;
import java.awt.event.WindowAdapter;
import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkListener;

public class MiFrameAyuda extends JFrame{

    JEditorPane editorPane;

    public MiFrameAyuda(WindowAdapter listplus, Idioma idioma, String nombreAyudaPagina,
            HyperlinkListener listEditor) {
        super(idioma.CabeceraFrameAyuda());
        this.setIconImage(this.getToolkit().getImage(this.getClass().getResource
                ("img/comun/icono.gif")));
        
                this.addWindowListener(listplus);

        editorPane = new JEditorPane();
        editorPane.setEditable(false);
        try {
            // The resource name is relative, so it resolves under the leha package, which is why
            // the error text prefixes leha/. On a load failure the message goes to standard error
            // and the window still opens.
            editorPane.setPage(getClass().getResource(idioma.ruta() + nombreAyudaPagina));
        } catch (IOException e) {
            System.err.println(idioma.URLError() + ": leha/" + idioma.ruta() + nombreAyudaPagina);
        }
        
        JScrollPane editorScrollPane = new JScrollPane(editorPane);
        editorPane.setBackground(Color.black);
        editorPane.setCaretColor(Color.black);
        editorScrollPane.setSize(Constantes.DIM_FRAME_AYUDA);
        editorPane.setSize(Constantes.DIM_FRAME_AYUDA);
        this.getContentPane().add(editorScrollPane);
        editorPane.addHyperlinkListener(listEditor);
        this.setSize(Constantes.DIM_FRAME_AYUDA);
        // The frame becomes visible inside its constructor, so creating it is enough to show it.
        this.setVisible(true);
    }

    public void cambiarIdioma(Idioma iNuevo, String nombreAyudaPagina) {
        try {
            editorPane.setPage(getClass().getResource(iNuevo.ruta() + nombreAyudaPagina));
        } catch (IOException e) {
            System.err.println(iNuevo.URLError() +
                    ": leha/" + iNuevo.ruta() + nombreAyudaPagina);
        }
        this.setTitle(iNuevo.CabeceraFrameAyuda());
    }
}
