/*
 * Builds a fixed-size about window that shows the current language's about text above an image.
 * The caller's WindowAdapter receives the window events. cambiarIdioma rebuilds the HTML from the
 * current language and reuses the stored image tag.
 */
import java.awt.event.WindowAdapter;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JFrame;

public class FrameAbout extends JFrame {

 	private JEditorPane jep;
 	private String html, imagen, texto;
 	private URL pathImagen;
 
 	public FrameAbout (WindowAdapter finestra, String titol) {
  		super(titol);

  		setSize(625,325);
		setResizable(false);
  		addWindowListener(finestra);

 		setIconImage(getToolkit().getImage(getClass().getResource("images/icono.gif")));
		
  		jep = new JEditorPane();
  		jep.setEditable(false);
  		jep.setContentType("text/html");

		pathImagen = getClass().getResource("images/dna.jpg");
		imagen="<center><img vspace=5 src="+pathImagen+"></center>";
  		texto="<center><font size=+1><b>"+BioInf.getIdioma().getInfoAbout()+"</b></font></center>";
		html="<html><body bgcolor=#406cad text=#ffffff>"+texto+imagen+"</body></html>";

  		jep.setText(html);
  		getContentPane().add("Center",jep);
  		setVisible(true);
 	}

 	/**
 	 * Call after a language change so the text matches the new language.
 	 */
 	void cambiarIdioma() {
  		texto="<center><font size=+1><b>"+BioInf.getIdioma().getInfoAbout()+"</b></font></center>";
		html="<html><body bgcolor=#406cad text=#ffffff>"+texto+imagen+"</body></html>";
		jep.setText(html);
 	}
}
