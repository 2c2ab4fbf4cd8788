/*
 * Builds the run's control panel: an up/down button pair, then start, next, finish and repeat
 * buttons, each passing its click on to the associated Lepma. associaAmb must be called before
 * construir, because construir reads the button captions from lepma.getIdioma(). The listeners
 * keep the enabled states in step. Start enables next, finish and repeat. Finish disables next and
 * finish. Repeat restores the layout that construir leaves. Lepma can also change single states
 * through the set...Enabled methods.
 */
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class BotonsControl extends JPanel
{
	private JButton start;
	private JButton next;
	private JButton finish;
	private JButton repeat;
	private JButton up;
	private JButton down;
	
	private Lepma lepma;
	
	public void associaAmb(Lepma lepma)
	{
		this.lepma=lepma;
	}
	
	public void construir()
	{
		
		// Six rows: the up/down pair, start, next, finish, repeat, and a blank label that fills
		// the last row.
		setLayout(new GridLayout(6, 1));
		JPanel panel1 = new JPanel();
		panel1.setLayout(new GridLayout(1, 2));
		JPanel panel2 = new JPanel();
		
		up=new JButton();
		up.setBackground (Color.lightGray);
		up.addActionListener(new UpListener());
		// The resource path has no leading slash, so it resolves against this class's package. The
		// class has no package declaration, so the images are looked up under lepma/images from
		// the classpath root.
		up.setIcon (new ImageIcon(getClass().getResource("lepma/images/upBo2.gif")));
		panel2.add(up);
		
		JPanel panel3 = new JPanel();
		down=new JButton();
		down.setBackground (Color.lightGray);
		down.addActionListener(new DownListener());
		down.setIcon (new ImageIcon(getClass().getResource("lepma/images/downBo2.gif")));
		// Up starts enabled and down disabled. Both listeners and repetir set them to opposite
		// values, so exactly one of the two is enabled at a time.
		down.setEnabled(false);
		panel3.add(down);
		
		panel1.add(panel2);
		panel1.add(panel3);
		add(panel1);
		
		JPanel panel = new JPanel();
		start=new JButton(lepma.getIdioma().getStart());
		start.setBackground (Color.lightGray);
		start.addActionListener(new StartListener());
		start.setIcon (new ImageIcon(getClass().getResource("lepma/images/playBo2.gif")));
		panel.add(start);
		add(panel);
		
		JPanel panel4 = new JPanel();
		next=new JButton(lepma.getIdioma().getNext());
		next.setBackground (Color.lightGray);
		next.addActionListener(new NextListener());
		next.setIcon (new ImageIcon(getClass().getResource("lepma/images/nextBo2.gif")));
		// Next, finish and repeat stay disabled until start is pressed.
		next.setEnabled(false);
		panel4.add(next);
		add(panel4);
		
		JPanel panel5 = new JPanel();
		finish=new JButton(lepma.getIdioma().getFinish());
		finish.setBackground (Color.lightGray);
		finish.addActionListener(new FinishListener());
		finish.setIcon (new ImageIcon(getClass().getResource("lepma/images/acabarBo2.gif")));
		finish.setEnabled(false);
		panel5.add(finish);
		add(panel5);
		
		JPanel panel6 = new JPanel();
		repeat=new JButton(lepma.getIdioma().getRepeat());
		repeat.setBackground (Color.lightGray);
		repeat.addActionListener(new RepeatListener());
		repeat.setIcon (new ImageIcon(getClass().getResource("lepma/images/repetirBo2.gif")));
		repeat.setEnabled(false);
		panel6.add(repeat);
		add(panel6);
		
		add(new JLabel("   "));
		
	}
	
	private class StartListener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			// The buttons are switched before lepma.inici() runs, so any state that inici sets
			// through the setters is the one that remains.
			start.setEnabled(false);
			next.setEnabled(true);
			finish.setEnabled(true);
			repeat.setEnabled(true);
			lepma.inici();
		}
	}
	
	private class NextListener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			lepma.seguent();
		}
	}
	
	private class FinishListener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			// Repeat stays enabled, so the run can still be restarted after finishing.
			next.setEnabled(false);
			finish.setEnabled(false);
			lepma.finish();
		}
	}
	
	private class RepeatListener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			// The buttons are reset first and lepma.repetir() runs after, so any states it sets
			// through the setters are kept.
			repetir();
			lepma.repetir();
		}
	}
	
	private class UpListener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			up.setEnabled(false);
			down.setEnabled(true);
			lepma.pujarDivisor();
		}
	}
	
	private class DownListener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			up.setEnabled(true);
			down.setEnabled(false);
			lepma.baixarDivisor();
		}
	}
	
	
	public void setNextEnabled(boolean valor)
	{
		next.setEnabled(valor);
	}
	
	public void setFinishEnabled(boolean valor)
	{
		finish.setEnabled(valor);
	}
	
	public void setRepeatEnabled(boolean valor)
	{
		repeat.setEnabled(valor);
	}
	
	public void setStartEnabled(boolean valor)
	{
		start.setEnabled(valor);
	}
	
	/**
	 * Only the captions change; icons and enabled states are left as they are.
	 */
	public void canviIdioma()
	{
		start.setText(lepma.getIdioma().getStart());
		next.setText(lepma.getIdioma().getNext());
		finish.setText(lepma.getIdioma().getFinish());
		repeat.setText(lepma.getIdioma().getRepeat());
	}
	
	/**
	 * Restores exactly the states that construir leaves: up and start enabled, every other button
	 * disabled.
	 */
	public void repetir()
	{
		up.setEnabled(true);
		down.setEnabled(false);
		next.setEnabled(false);
		finish.setEnabled(false);
		repeat.setEnabled(false);
		start.setEnabled(true);
	}
}
