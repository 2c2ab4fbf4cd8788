/*
 * Shows a read-only HTML start page with one image above a centred table holding the info text
 * from BioInf's current Idioma, over a background image. cambiarIdioma rebuilds the text and page
 * from the stored image tag and background URL and reloads it with setText.
 */
import java.net.URL;

import javax.swing.JEditorPane;

public class PanelInicio extends JEditorPane{

    private String html, imagen, texto;    
    private URL pathImagen;
    private URL pathFondo;

    public PanelInicio(){
        super();
        setEditable(false);
        setContentType("text/html");

        pathImagen = this.getClass().getResource("images/alggen.gif");
        pathFondo = this.getClass().getResource("images/fondo3.gif");
        imagen = "<img vspace=10 src="+pathImagen+"><br>";  
        texto = "<table align=center width=700><tr><font face=verdana><b>"+BioInf.getIdioma().getInfoAlggen()+"</b></font></tr></table>";
        html = "<html><body background="+pathFondo+"><div align=center>"+imagen+texto+"</div></body></html>";
        setText(html);     

    }

    public void cambiarIdioma(){
        texto = "<table align=center width=700><tr><font face=verdana><b>"+BioInf.getIdioma().getInfoAlggen()+"</b></font></tr></table>";
        html = "<html><body background="+pathFondo+"><div align=center>"+imagen+texto+"</div></body></html>";
        setText(html);
    }
}
