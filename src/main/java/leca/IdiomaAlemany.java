/*
 * Supplies every interface text in German as a constant string. No method keeps state, so one
 * instance can be shared or replaced by another language subclass at any time. Each language name
 * is itself written in German.
 */
package leca;

/**
 * Textos de LeCA en alemany.
 */
public class IdiomaAlemany extends Idioma
{
   public String getArxiu()
   {
      return "Datei";
   }

   public String getNou()
   {
      return "Neu";
   }

   public String getPreferencies()
   {
      return "Einstellungen";
   }

   public String getTancar()
   {
      return "Schließen";
   }

   public String getFinestra()
   {
      return "Fenster";
   }

   public String getTancaFinestres()
   {
      return "Fenster schließen";
   }

   public String getAjuda()
   {
      return "Hilfe";
   }

   public String getContingut()
   {
      return "Inhalt";
   }

   public String getQuantA()
   {
      return "Über";
   }

   public String getInici()
   {
      return "Start";
   }

   public String getTaulaDeValors()
   {
      return "Wertetabelle";
   }

   public String getTaulaDeCamins()
   {
      return "Wegetabelle";
   }

   public String getCadenaBuida()
   {
      return "Jeder Cluster braucht mindestens eine Sequenz";
   }

   /**
    * Only the label is returned. The offending position is not part of this text, so the caller
    * must append the number.
    */
   public String getErrorPosicio()
   {
      return "Ungültiges Zeichen an Position";
   }

   public String getCompletar()
   {
      return "Vervollständigen";
   }

   public String getDiagonal()
   {
      return "Diagonale";
   }

   public String getSeleccionar()
   {
      return "Auswählen...";
   }

   public String getIdioma()
   {
      return "Sprache";
   }

   public String getAcceptar()
   {
      return "Annehmen";
   }

   public String getConfigurarParametres()
   {
      return "Bewertungsparameter";
   }

   public String getConfigurarAplicacio()
   {
      return "Anwendungseinstellungen";
   }

   public String getAngles()
   {
      return "Englisch";
   }

   public String getAlemany()
   {
      return "Deutsch";
   }

   public String getCastella()
   {
      return "Kastilisch";
   }

   public String getCatala()
   {
      return "Katalanisch";
   }

   public String getPortugues()
   {
      return "Portugiesisch";
   }

   /**
    * Any nonzero nombre gives the plural, so getResultat(1) and getResultat(5) both return
    * "Ergebnisse".
    */
   public String getResultat(int nombre)
   {
      return nombre == 0 ? "Ergebnis" : "Ergebnisse";
   }

   public String getPerfil(int nombre)
   {
      return nombre == 0 ? "Profil" : "Profile";
   }

   /**
    * Both numbers are concatenated in decimal with no padding, so (2, -3) yields "Alignment 2 hat
    * den Wert -3".
    */
   public String getAlineamentTeValor(int pos, int valor)
   {
      return "Alignment " + pos + " hat den Wert " + valor;
   }
}//end IdiomaAlemany
