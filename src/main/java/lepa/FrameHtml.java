/*
 * Opens a Swing window showing a read-only HTML page taken from this class's resources, named by
 * the subject argument plus ".html". Closing is left to the window adapter the caller passes in.
 */
package lepa;

import java.awt.event.WindowAdapter;
import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.JFrame;

public class FrameHtml extends JFrame {

    private JEditorPane jep;

    public FrameHtml( WindowAdapter cierre, int ancho, int alto, String titulo, String asunto ){
        super(titulo);
        setSize( ancho, alto );
        setIconImage( getToolkit().getImage(getClass().getResource( "icono.gif")) );
        addWindowListener(cierre);
        jep = new JEditorPane();
        jep.setEditable(false);
        try{
            // If loading throws IOException, the pane stays empty and the failure is only printed
            // to standard error.
            jep.setPage( getClass().getResource( asunto + ".html") );
        }catch( IOException ioe ){
            System.err.println( "Error al abrir archivo lepa/" + asunto + ".html" );
        }
        getContentPane().add("Center",jep);
        setVisible(true);
    }
}
