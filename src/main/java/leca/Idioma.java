/*
 * Declares the interface texts the program shows, with one abstract getter per label or message.
 * Each subclass returns fixed strings for one language. Panels such as the output panel get the
 * current instance through their Adn and read their labels again when the language changes.
 */
package leca;

/**
 * Textos de la interficie de LeCA, una subclasse per idioma. getResultat i getPerfil prenen 0
 * per al singular i 1 per al plural.
 */
public abstract class Idioma
{
   public abstract String getArxiu();

   public abstract String getNou();

   public abstract String getPreferencies();

   public abstract String getTancar();

   public abstract String getFinestra();

   public abstract String getTancaFinestres();

   public abstract String getAjuda();

   public abstract String getContingut();

   public abstract String getQuantA();

   public abstract String getInici();

   public abstract String getTaulaDeValors();

   public abstract String getTaulaDeCamins();

   public abstract String getCadenaBuida();

   public abstract String getErrorPosicio();

   public abstract String getCompletar();

   public abstract String getDiagonal();

   public abstract String getSeleccionar();

   public abstract String getIdioma();

   public abstract String getAcceptar();

   public abstract String getConfigurarParametres();

   public abstract String getConfigurarAplicacio();

   public abstract String getAngles();

   public abstract String getAlemany();

   public abstract String getCastella();

   public abstract String getCatala();

   public abstract String getPortugues();

   /**
    * Subclasses test only nombre == 0, so any other value, including a negative one, selects the
    * plural form.
    */
   public abstract String getResultat(int nombre);

   public abstract String getPerfil(int nombre);

   public abstract String getAlineamentTeValor(int pos, int valor);
}//end Idioma
