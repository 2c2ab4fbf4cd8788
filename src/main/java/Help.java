/*
 * Shows the help window, which holds an HTML page loaded from lepma/html and chosen by the
 * language of the associated Lepma. Two buttons switch between the help page and the concepts
 * page, and each one is disabled while its own page is shown. A close button hides the window. A
 * page that fails to load raises a warning dialog with error message 4.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

public class Help extends JFrame {

	private JEditorPane jep;
	private JScrollPane jsp;
 	private JButton tancar, ajuda, conceptes;
 
 	private Lepma lepma;
 
 	/**
 	 * Must be called before construir, which reads the language from lepma.
 	 */
 	public void associaAmb(Lepma lepma) {
  		this.lepma = lepma;
 	}
 
 	public void construir() {

		setIconImage(getToolkit().getImage(getClass().getResource("images/icono.gif")));
 
  		setTitle(lepma.getIdioma().getHelp());
  
  		setLocation(50,50);
  		setBackground(Color.white);
  		getContentPane().setLayout(new BorderLayout());
  
  		jep = new JEditorPane();
  		jep.setBorder(new EmptyBorder(new Insets(15,15,15,15)));
  		jep.setEditable(false);
  		jep.setContentType("text/html");
  
  		try
  		{
  			// The page name comes from the language, so each language has its own help file.
  			jep.setPage(getClass().getResource("lepma/html/"+lepma.getIdioma().getFitxerHelp()));
  		}
  		catch(IOException ex)
  		{
   			JOptionPane.showMessageDialog(new JFrame(), lepma.getIdioma().getError(4), "Error", JOptionPane.WARNING_MESSAGE);
		}
  
		jsp = new JScrollPane(jep);
  		getContentPane().add("Center",jsp);
  
  		JPanel panel = new JPanel();
  		// Six cells in one row: two blank labels, the help button, the concepts button, another
  		// blank label and the close button, so the buttons sit right of centre.
  		panel.setLayout(new GridLayout(1,6));
 
  		panel.add(new JLabel());
  		panel.add(new JLabel());
 
  		ajuda = new JButton("   "+lepma.getIdioma().getHelp()+"   ");
  		// The help page is already showing, so only the concepts button starts enabled.
  		ajuda.setEnabled(false);
  		ajuda.addActionListener(new AjudaListener());
  		JPanel panel3 = new JPanel();
  		panel3.add(ajuda);
  		panel.add(panel3);
 
  		conceptes = new JButton(lepma.getIdioma().getConceptes());
  		conceptes.setEnabled(true);
  		conceptes.addActionListener(new ConceptesListener());
  		JPanel pan = new JPanel();
  		pan.add(conceptes);
  		panel.add(pan);

  		panel.add(new JLabel());

  		tancar = new JButton();
		tancar.setIcon(new ImageIcon(getClass().getResource("lepma/images/cleanBo.gif")));
  		tancar.setBackground(Color.lightGray);
  		tancar.addActionListener(new TancarListener());
  
  		JPanel panel2 = new JPanel();
	 	panel2.add(tancar);
  
  		panel.add(panel2);
  		getContentPane().add("South",panel);
 
  		int alt=500;
  		int ample=700;
  		setSize(ample,alt);
  		setVisible(true);
 	}

	private void cerrar() {
  		setVisible(false);
 	}
 
 	private class TancarListener implements ActionListener {
  		public void actionPerformed (ActionEvent e) {
   			cerrar();	
  		}
 	}
 
 	private class ConceptesListener implements ActionListener {
  		public void actionPerformed (ActionEvent e) {
   			mostrarConceptes();	
  		}
 	}
 
 	/**
 	 * Loads the concepts page, then swaps the button states so only help can be clicked.
 	 */
 	public void mostrarConceptes() {
		
  		try
  		{
   			jep.setPage(getClass().getResource("lepma/html/"+lepma.getIdioma().getFitxerConceptes()));
   			// Refreshes the pane after the page change.
   			jep.updateUI();
  		}
  		catch(IOException ex)
  		{
   			JOptionPane.showMessageDialog(new JFrame(), lepma.getIdioma().getError(4), "Error", JOptionPane.WARNING_MESSAGE);
  		}
		
  		ajuda.setEnabled(true);
  		conceptes.setEnabled(false);
	}
 
 	private class AjudaListener implements ActionListener {
  		public void actionPerformed (ActionEvent e) {
 
   			try
   			{
				jep.setPage(getClass().getResource("lepma/html/"+lepma.getIdioma().getFitxerHelp()));
   			}
   			catch(IOException ex)
   			{
   				JOptionPane.showMessageDialog(new JFrame(), lepma.getIdioma().getError(4), "Error", JOptionPane.WARNING_MESSAGE);
   			}
			
   			// Back on the help page, so the button states flip back.
   			ajuda.setEnabled(false);
   			conceptes.setEnabled(true);
  		}
 	}
}
