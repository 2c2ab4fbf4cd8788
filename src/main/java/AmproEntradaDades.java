import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Input panel with the scoring fields on the left and the FASTA text area on the right. Call
 * associaAmb before construir, because the initial text of the area comes from the language
 * object.
 */
public class AmproEntradaDades extends JPanel // Input data panel.
{
// Input data Components.
	
	private JTextArea seqPantalla;     // TextArea for enter sequences Fasta format.
	private JScrollPane seqPantallaScroll; // Scroll panel. 
	/**
	 * 0 means the area shows the language placeholder; 1 means it holds user text or an example.
	 */
	private int estatTextArea;             // TextArea state.

// Input data.
	
	private String sequenciesfasta;    // TextArea text. 
	private Fasta fasta;               // Fasta object.
	private String[] noms;             // Sequence name vector.
	private String[] seqs;             // Sequence vector.
	private int numseqs;               // Sequence number.

// Text Field Align Parameters. 

	private JTextField tfgap;	   // Text Field gap value.
	private JTextField tfmatch;        // Text Field match value.
	private JTextField tfmissmatch;    // Text Field miss match value.
	private JLabel lgap;               // Message gap value: 
	private JLabel lmatch;             // Message match value: 
	private JLabel lmissmatch;         // Message miss match value: 

// Align parameters.

	private int gap;                   // Gap value
	private int doblegap;              // Double gap value.
	private int match;                 // match value.
	private int missmatch;	           // Missmatch value.

	private Lepma lepma;               // Application.

// Build panel.

	public void construir ()
	{
		// Panel Input data, set charts.
		this.setLayout (new BorderLayout(5, 5)); 
		this.setBorder (new EmptyBorder(new Insets(5, 5, 5, 5)));

		// LEFT:  Alignment parameters: gap = -2, match = 1, mismatch = -1

		JPanel psequencies = new JPanel ();
		psequencies.setLayout (new BorderLayout (10, 10));
		JPanel peines = new JPanel ();
		peines.setLayout (new GridLayout (3, 2));
		lgap = new JLabel ("gap:"); 
		// The defaults are gap -2, match 1 and mismatch -1. Integer.parseInt accepts "-2" but
		// rejects " -2", so stray spaces make inici fail.
		tfgap = new JTextField ("-2", 4);
		peines.add (lgap);
		JPanel panell = new JPanel ();
		panell.add (tfgap);
		peines.add (panell);
		lmatch = new JLabel ("match:");
		tfmatch = new JTextField ("1", 4);
		peines.add (lmatch); 
		JPanel panell2 = new JPanel ();
		panell2.add (tfmatch);
		peines.add (panell2);
		lmissmatch = new JLabel ("missmatch: ");
		tfmissmatch = new JTextField ("-1", 4);
		peines.add (lmissmatch); 
		JPanel panell3 = new JPanel ();
		panell3.add (tfmissmatch);
		peines.add (panell3);
		psequencies.add ("West", peines);

		// RIGHT: TextArea Protein Sequence in Fasta format.
		
		seqPantalla = new JTextArea (lepma.getIdioma().getTextArea()); 
		// The first press clears the placeholder and sets state 1, so the click that follows finds
		// state 1 and leaves the typed text alone.
		seqPantalla.addMouseListener (new TextAreaListener());
		estatTextArea = 0; 
		seqPantalla.setMargin(new Insets(5, 5, 5, 5));
		seqPantallaScroll = new JScrollPane (seqPantalla);
		seqPantallaScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		seqPantallaScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		seqPantallaScroll.setBackground (Color.white);
		psequencies.add ("Center", seqPantallaScroll);
		this.add (psequencies);
    	}

// Clean TextArea listener.
	
	private class TextAreaListener implements MouseListener
	{
		public void mouseClicked (MouseEvent e)
		{
			if (estatTextArea == 0) 
			{
				seqPantalla.setText(""); 
				estatTextArea = 1; 
			}
		}

		public void mousePressed (MouseEvent e)
		{
			if (estatTextArea == 0) 
			{
				seqPantalla.setText(""); 
				estatTextArea = 1; 
			}
		}

		public void mouseReleased (MouseEvent e)
		{
		}

		public void mouseEntered (MouseEvent e)
		{
		}

		public void mouseExited (MouseEvent e)
		{
		}
	}

// Link with application.

	public void associaAmb (Lepma lepma)
	{
		this.lepma = lepma;
	}

// Application Methods:

// Start event.
	
	public boolean inici ()
	{
		boolean bocorrecte = true;
		try
		{
			// Returns false and shows a warning if the text is not valid FASTA or a scoring field
			// is not an integer. A NullPointerException or StringIndexOutOfBoundsException from
			// parsing shows message 3.
			sequenciesfasta = seqPantalla.getText(); 
			fasta = new Fasta (sequenciesfasta);
			if (fasta.esFasta()) 
			{
				try
				{
					// The fields are parsed in order, so if match fails, gap already holds the new
					// value and every field stays editable.
					gap = Integer.parseInt(tfgap.getText());
					doblegap = 0;   // Double gap not exist, set 0 permits the same algorithm. 
					match = Integer.parseInt(tfmatch.getText());
					missmatch = Integer.parseInt(tfmissmatch.getText());
					// After a successful parse the inputs stay locked and grey until repetir, and
					// the clean action stays disabled.
					tfgap.setEditable(false);
					tfmatch.setEditable(false);
					tfmissmatch.setEditable(false);
					seqPantalla.setEditable(false);
					seqPantalla.setBackground(Color.lightGray);
					lepma.setCleanEnabled(false);
				}
                		catch (NullPointerException e)
                		{
					bocorrecte = false;
					JOptionPane.showMessageDialog(new JFrame(),lepma.getIdioma().getError(5),"Error",JOptionPane.WARNING_MESSAGE);
				}
                		catch (NumberFormatException e)
                		{
					bocorrecte = false;
					JOptionPane.showMessageDialog(new JFrame(),lepma.getIdioma().getError(5),"Error",JOptionPane.WARNING_MESSAGE);
				}
				// These reads and progress 10 run even when a scoring field failed to parse; only
				// the false result tells the caller.
				numseqs = fasta.getNumSeqs();
				noms = fasta.getNoms();
				seqs = fasta.getSeqs();

				lepma.setProgress(10);

			}
			else
			{
				bocorrecte = false;
				// The message index is the error code reported by Fasta.
				JOptionPane.showMessageDialog(new JFrame(),lepma.getIdioma().getError(fasta.getError()),"Error",JOptionPane.WARNING_MESSAGE);
				System.out.println(fasta.getError());
			}
		}
		catch (NullPointerException e)
		{
			bocorrecte = false;
			JOptionPane.showMessageDialog(new JFrame(),lepma.getIdioma().getError(3),"Error",JOptionPane.WARNING_MESSAGE);
		}
		catch (StringIndexOutOfBoundsException e)
		{
			bocorrecte = false;
			JOptionPane.showMessageDialog(new JFrame(),lepma.getIdioma().getError(3),"Error",JOptionPane.WARNING_MESSAGE);
		}
		return bocorrecte;
	}

// Retry event.
	
	public void repetir ()
	{
		tfgap.setEditable(true);
		tfmatch.setEditable(true);
		tfmissmatch.setEditable(true);
		seqPantalla.setEditable(true);
		seqPantalla.setBackground (Color.white);
	}
	
// New event.
	
	public void nou ()
	{
		lepma.nou();
	}
	
// Clean TextArea.
	
	public void clean ()
	{
		// Only user text is replaced. When the placeholder is already shown, nothing happens.
		if (estatTextArea == 1) 
		{
			seqPantalla.setText(lepma.getIdioma().getTextArea()); 
			estatTextArea = 0;
		}
	}

// Change language TextArea.
	
	public void canviIdioma ()
	{
		// Only the placeholder follows the language; text the user typed is kept.
		if (estatTextArea == 0) 
		{
			seqPantalla.setText(lepma.getIdioma().getTextArea());
		}
	}

// Put example TextArea.
	
	public void setExemple (String seqexemple)
	{
		seqPantalla.setText(seqexemple); 
		// An example counts as user text, so clicking into the area does not wipe it.
		estatTextArea = 1;
	}

// Get path application.
	
	public URL getPath ()
	{
		return lepma.getPath();
	}

// Get gap value.
	
	public int getGap ()
	{
		return gap;
	}
	
// Get double gap value.
	
	public int getDobleGap ()
	{
		return doblegap;
	}

// Get match value.
	
	public int getMatch ()
	{
		return match;
	}
	
// Get missmatch value.	
	
	public int getMissmatch ()
	{
		return missmatch;
	}
	
// Get fasta sequence input.
	
	public String getFasta ()
	{
		// Holds the text read by the last inici, or null before the first one.
		return sequenciesfasta;
	}

// Get sequence name vector.
	
	public String[] getNoms()
	{
		// These getters read fasta directly and throw NullPointerException before the first inici.
		return fasta.getNoms();
	}

// Get sequence vector.
	
	public String[] getSeqs()
	{
		return fasta.getSeqs();
	}

// Get number sequences input
	
	public int getNumSeqs ()
	{
		return fasta.getNumSeqs();
	}

// Get idioma object.
	
	public Idioma getIdioma ()
	{
		return lepma.getIdioma();
	}
}
