/*
 * Builds a three-row side panel holding a help button, a clean button and a progress bar. The
 * buttons pass their clicks on to the associated Lepma. Lepma drives the bar through setProgress
 * and resets the panel with repetir. associaAmb must run before construir, which reads the
 * captions from lepma.getIdioma().
 */
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class BotonsEntrada extends JPanel
{
	private JButton help;
	private JButton clean;
	private JProgressBar progressbar;
	
	private Lepma lepma;
	
	public void associaAmb(Lepma lepma)
	{
		this.lepma=lepma;
	}
	
	public void construir()
	{
		setLayout(new GridLayout(3,1));
		JPanel panel=new JPanel();
		help=new JButton(lepma.getIdioma().getHelp());
		help.addActionListener(new HelpListener());
		help.setIcon(new ImageIcon(getClass().getResource("lepma/images/helpBo.gif")));
		help.setBackground (Color.lightGray);
		panel.add(help);
		add(panel);
		
		JPanel panel2=new JPanel();
		clean=new JButton(lepma.getIdioma().getClean());
		clean.addActionListener(new CleanListener());
		clean.setIcon(new ImageIcon(getClass().getResource("lepma/images/cleanBo.gif")));
		clean.setBackground (Color.lightGray);
		panel2.add(clean);
		add(panel2);
		
		JPanel panel4=new JPanel();
		// A default JProgressBar, so values given to setProgress fall on its 0 to 100 range.
		progressbar = new JProgressBar();
		panel4.add(progressbar);
		add(panel4);
	}
	
	private class HelpListener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			lepma.obrirHelp();
		}
	}
	
	private class CleanListener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			lepma.cleanEntradaDades();
		}
	}
	
	public void setCleanEnabled(boolean valor)
	{
		clean.setEnabled(valor);
	}
	
	public void repetir()
	{
		// Empties the bar and re-enables clean, which may have been disabled through
		// setCleanEnabled.
		setProgress(0);
		clean.setEnabled(true);
	}
	
	public void setProgress(int progres)
	{
		progressbar.setValue(progres);
		updateUI();
	}
	
	public void canviIdioma()
	{
		help.setText(lepma.getIdioma().getHelp());
		clean.setText(lepma.getIdioma().getClean());
	}
}
