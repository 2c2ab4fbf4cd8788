/*
 * Opens a window that shows a read-only HTML page from the classpath in a scroll pane, with a
 * close button below it. associaAmb must be called before construir, because a failed page load
 * takes its error text from the linked application. Pressing the button only hides the window.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

public class About extends JFrame
{
	private JEditorPane jep;                // Input panel.
	private JScrollPane jsp;                // Scroll panel. 
	private JButton tancar;                 // Button close.

	private Lepma lepma;                    // Application.

// Link with application.
	
	public void associaAmb (Lepma lepma)
	{
		this.lepma = lepma;
	}

	/**
	 * Sets up and shows the frame in one pass; each call builds new components.
	 */
	public void construir ()
	{
		this.setIconImage (this.getToolkit().getImage (this.getClass().getResource("images/icono.gif")));
		this.setTitle ("About");
		this.setLocation (50, 50);
		this.setBackground (Color.white);
		this.getContentPane().setLayout (new BorderLayout());
		jep = new JEditorPane ();
	    jep.setBorder (new EmptyBorder (new Insets (15, 15, 15, 15)));
	    jep.setEditable (false);
	    jep.setContentType ("text/html");
	    try
	    {
		jep.setPage(this.getClass().getResource("lepma/html/about.html"));
	    }
	    catch (IOException e)
	    {
		// If associaAmb was not called first, lepma is null here and this line throws a
		// NullPointerException.
		JOptionPane.showMessageDialog(new JFrame(),lepma.getIdioma().getError(4),"Error",JOptionPane.WARNING_MESSAGE);
	    }
		jsp = new JScrollPane (jep);
		this.getContentPane().add("Center", jsp);

// Panel Buttons.

// Close button.
		tancar = new JButton ();
		tancar.setIcon (new ImageIcon (this.getClass().getResource("lepma/images/cleanBo.gif")));
		tancar.setBackground (Color.lightGray);
		tancar.addActionListener (new TancarListener ());
		JPanel pbotons = new JPanel ();
		pbotons.add (tancar);
		this.getContentPane().add("South", pbotons);
	
		this.setSize (400, 450);
		this.setVisible (true);
	}

// Application Methods.

	private void cerrar ()
	{
		// The frame is hidden, not disposed, so setVisible(true) can show it again with the same
		// content.
		this.setVisible (false);
	}

// Listener Button close.
	
	private class TancarListener implements ActionListener
	{
		public void actionPerformed (ActionEvent e)
		{
			cerrar();
		}
	}
}
