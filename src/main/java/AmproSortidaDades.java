import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.net.URL;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.border.EmptyBorder;

/**
 * Output panel: a row of step tables on top and the alignment tree below, in a split pane with a
 * divider at 150 px.
 */
public class AmproSortidaDades extends JPanel // Output Data Panel.
{
// Component Results of the process.:

	private JSplitPane sortida;            // Output divided in two panels.
	private JPanel ptaules;                // Tables Panel.
    	private JPanel psimilituds;            // Similitudes Panel.
	private JScrollPane sptaules;          // Scroll pane tables Panel.
	private TaulaSortida[] vtaules;        // Tables TextArea.
	private JScrollPane sparbre;           // Scroll Panel cluster resultant.
    	private ArbreAliniament arbre;         // Tree.

// Tables to show.
	
	private int pasMax;                    // Number steps process.
	private int pasActual;                 // Number step active.

	private Lepma lepma;                   // Application.

// Build panel.

	public void construir ()
	{
		pasActual = 0;
		this.setBorder (new EmptyBorder(new Insets(5, 5, 5, 5)));
		this.setLayout (new BorderLayout (5, 5));

// Component panel output.
	
		sortida = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		sortida.setDividerLocation (150);
		sortida.setEnabled (true);
		sortida.setOneTouchExpandable (true);

// Component Tables Panel.
	
		ptaules = new JPanel ();
		ptaules.setBorder(new EmptyBorder(new Insets(2, 2, 2, 2)));
		ptaules.setBackground (Color.white);
		sptaules = new JScrollPane (ptaules);
		sptaules.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		sptaules.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

// Tree.
		arbre = new ArbreAliniament ();
		arbre.associaAmb(this);
		sparbre = new JScrollPane (arbre);
		sparbre.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		sparbre.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

// Splitpane components. 

		sortida.setTopComponent (sptaules);
		sortida.setBottomComponent (sparbre);

// Components panel output.

		this.add ("Center", sortida);
	}

// Start output.

	public void inici()
	{
// Set grid Tables Pane.

   		pasMax = lepma.getPasMax();
		// One row with pasMax columns and 15 px gaps; tables are added left to right, one per
		// step.
		ptaules.setLayout (new GridLayout (1, pasMax, 15, 15));

// Set first table, align vector sequences.
		JPanel pvector = new JPanel ();
		pvector.setBackground (Color.white);
		// The first table shows state 0 alone; later tables are built from the previous state and
		// the current state.
		TaulaSortida ts = new TaulaSortida (lepma.getEstat(0));
		ts.associaAmb(this);
		pvector.add (ts);
		ptaules.add (pvector);
		ptaules.updateUI();
	
// Set first tree.

		arbre.inici();
		sparbre.updateUI();
		arbre.updateUI();
	}

// Next step.

	public void seguent()
	{
// Deactivate buttons.

		pasActual++;
       		// With pasMax 4, calls at steps 1 and 2 add tables. The call at step 3 disables next
       		// and finish and adds no table, but every call adds a tree node.
       		if (pasActual >= pasMax - 1) 
		{
			lepma.setNextEnabled(false);
			lepma.setFinishEnabled(false);
		}
		if (pasActual < pasMax - 1)
		{

// Set table step actual.

			TaulaSortida ts = new TaulaSortida (lepma.getEstat(pasActual-1), lepma.getEstat(pasActual));
			ts.associaAmb(this);
			JPanel pvector = new JPanel ();
			pvector.setBackground (Color.white);
			pvector.add (ts);
			ptaules.add(pvector);
			ptaules.updateUI();
		}

// Add node in the tree.

		arbre.afegir();
		arbre.updateUI();
	}

// End action.

	public void finish ()
	{
		// The bound uses i, not pasActual, so this makes pasMax minus pasActual calls. From 0 with
		// pasMax 4, that is 4 calls, and pasActual ends at 4.
		for (int i = pasActual; i < pasMax; i++) this.seguent();
	}

// Repeat action.

	public void repetir ()
	{
		// Resets everything; the grid layout is set again by the next inici.
		pasActual = 0;
		pasMax = 0;
		ptaules.removeAll ();
		arbre.borrar();
		arbre.setPreferredSize(new Dimension(30, 30));
	}

// Send object lepma. 
	
	public void associaAmb (Lepma lepma)
	{
		this.lepma = lepma;
	}

// Get maximum steps.

	public int getPasMax ()
	{
		return pasMax;
	}

// Get state.

	public Estat getEstat (int i)
	{
		return lepma.getEstat(i);
	}

// Get application path.

	public URL getPath()
	{
		return lepma.getPath();
	}

// Get idiom.
	
	public Idioma getIdioma()
	{
		return lepma.getIdioma();
	}

}
