/*
 * Shows a read-only HTML page with a background image and a centred table holding the tools text
 * from BioInf's current Idioma, with an image above and below it. cambiarIdioma rebuilds only the
 * text part and reuses the stored image tags and background URL.
 */
import java.net.URL;

import javax.swing.JEditorPane;

public class PanelInfoTools extends JEditorPane{

    private String html, imagen1, imagen2, texto;
    private URL pathFondo, pathImagen;

    public PanelInfoTools(){
        super();
        setEditable(false);
        setContentType("text/html");     

        pathFondo = this.getClass().getResource("images/fondo3.gif");            
        pathImagen = this.getClass().getResource("images/dna19.gif");             
        imagen1 = "<img vspace=15 src="+pathImagen+">";
        texto = "<table align=center width=700><tr><font face=verdana><b>"+BioInf.getIdioma().getInfoTools()+"</b></font></tr></table>";
        imagen2 = "<br><img vspace=0 src="+pathImagen+">";
        html = "<html><body background="+pathFondo+"><div align=center>"+imagen1+texto+imagen2+"</div></body></html>";
        setText(html);      

    }

    public void cambiarIdioma(){
        texto = "<table align=center width=700><tr><font face=verdana><b>"+BioInf.getIdioma().getInfoTools()+"</b></font></tr></table>";
        html = "<html><body background="+pathFondo+"><div align=center>"+imagen1+texto+imagen2+"</div></body></html>";
        setText(html);     
    }
}
