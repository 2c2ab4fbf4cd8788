package proves;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Eines per a les proves: recorre l'arbre de components de les finestres reals,
 * prem els seus botons i llegeix els seus camps.
 */
public class Eines {

    /** Executa l'acció al fil d'esdeveniments i en torna el resultat. */
    public static <T> T edt(Callable<T> accio) {
        Object[] res = new Object[1];
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                return accio.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        try {
            SwingUtilities.invokeAndWait(() -> {
                try {
                    res[0] = accio.call();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        } catch (Exception e) {
            throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
        }
        @SuppressWarnings("unchecked")
        T t = (T) res[0];
        return t;
    }

    public static void edt(Runnable accio) {
        edt(() -> { accio.run(); return null; });
    }

    /** Espera que la cua d'esdeveniments s'hagi buidat. */
    public static void espera() {
        edt(() -> { });
    }

    /** Espera, fins a cinc segons, que la condició es compleixi (una pàgina que es carrega, una finestra). */
    public static void esperaQue(Callable<Boolean> condicio) {
        long fi = System.currentTimeMillis() + 5000;
        while (!edt(condicio)) {
            if (System.currentTimeMillis() > fi) throw new AssertionError("la condició no s'ha complert");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Tots els components del tipus donat sota el contenidor, menús inclosos. */
    public static <T> List<T> cerca(Component arrel, Class<T> tipus) {
        List<T> llista = new ArrayList<>();
        recorre(arrel, tipus, llista);
        return llista;
    }

    private static <T> void recorre(Component c, Class<T> tipus, List<T> llista) {
        if (tipus.isInstance(c)) llista.add(tipus.cast(c));
        if (c instanceof JMenu) {
            for (Component f : ((JMenu) c).getMenuComponents()) recorre(f, tipus, llista);
        }
        if (c instanceof Container) {
            for (Component f : ((Container) c).getComponents()) recorre(f, tipus, llista);
        }
    }

    /** El botó (AWT o Swing) amb aquest text. */
    public static Component boto(Component arrel, String text) {
        for (Button b : cerca(arrel, Button.class)) if (text.equals(b.getLabel())) return b;
        for (AbstractButton b : cerca(arrel, AbstractButton.class)) if (text.equals(b.getText())) return b;
        throw new AssertionError("no hi ha el botó " + text);
    }

    /** Prem un botó AWT o Swing com ho faria l'usuari. */
    public static void prem(Component boto) {
        edt(() -> {
            if (boto instanceof AbstractButton) {
                ((AbstractButton) boto).doClick(0);
            } else {
                Button b = (Button) boto;
                ActionEvent e = new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand());
                for (ActionListener l : b.getActionListeners()) l.actionPerformed(e);
            }
        });
    }

    /** El botó o l'element de menú Swing amb aquesta ordre d'acció. */
    public static AbstractButton ordre(Component arrel, String ordre) {
        for (AbstractButton b : cerca(arrel, AbstractButton.class)) if (ordre.equals(b.getActionCommand())) return b;
        throw new AssertionError("no hi ha l'ordre " + ordre);
    }

    public static void prem(Component arrel, String text) {
        prem(boto(arrel, text));
    }

    /**
     * Fa l'acció sense esperar-la, espera el diàleg modal d'avís que obre, en torna el missatge i
     * el tanca, com faria l'usuari.
     */
    public static String avis(Runnable accio) {
        SwingUtilities.invokeLater(accio);
        JDialog[] dialeg = new JDialog[1];
        esperaQue(() -> {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing()) dialeg[0] = (JDialog) w;
            return dialeg[0] != null;
        });
        String missatge = edt(() -> String.valueOf(cerca(dialeg[0], JOptionPane.class).get(0).getMessage()));
        edt(() -> dialeg[0].dispose());
        espera();
        return missatge;
    }

    /** Valor d'un camp, encara que sigui privat o heretat. */
    @SuppressWarnings("unchecked")
    public static <T> T camp(Object obj, String nom) {
        for (Class<?> c = obj.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(nom);
                f.setAccessible(true);
                return (T) f.get(obj);
            } catch (NoSuchFieldException e) {
                // es busca a la superclasse
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("no hi ha el camp " + nom);
    }

    /** Les finestres visibles amb aquest títol. */
    public static List<Window> finestres(String titol) {
        List<Window> llista = new ArrayList<>();
        for (Window w : Window.getWindows()) {
            String t = w instanceof Frame ? ((Frame) w).getTitle() : null;
            if (w.isDisplayable() && titol.equals(t)) llista.add(w);
        }
        return llista;
    }

    /** Tanca totes les finestres obertes. */
    public static void tancaTot() {
        edt(() -> { for (Window w : Window.getWindows()) w.dispose(); });
    }
}
