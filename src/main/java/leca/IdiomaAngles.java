/*
 * Supplies every interface text in English as a constant string, with no state, so the instance
 * can be swapped for another language subclass at any time. Each language name is written in
 * English, not in that language itself.
 */
package leca;

/**
 * Textos de LeCA en anglès.
 */
public class IdiomaAngles extends Idioma
{
   public String getArxiu()
   {
      return "File";
   }

   public String getNou()
   {
      return "New";
   }

   public String getPreferencies()
   {
      return "Preferences";
   }

   public String getTancar()
   {
      return "Close";
   }

   public String getFinestra()
   {
      return "Window";
   }

   public String getTancaFinestres()
   {
      return "Close windows";
   }

   public String getAjuda()
   {
      return "Help";
   }

   public String getContingut()
   {
      return "Contents";
   }

   public String getQuantA()
   {
      return "About";
   }

   public String getInici()
   {
      return "Start";
   }

   public String getTaulaDeValors()
   {
      return "Values table";
   }

   public String getTaulaDeCamins()
   {
      return "Paths table";
   }

   /**
    * The text is fixed and names no cluster, so the same message serves whichever input was empty.
    */
   public String getCadenaBuida()
   {
      return "Each cluster needs at least one sequence";
   }

   public String getErrorPosicio()
   {
      return "Invalid character at position";
   }

   public String getCompletar()
   {
      return "Complete";
   }

   public String getDiagonal()
   {
      return "Diagonal";
   }

   /**
    * The trailing ellipsis is part of the returned text, not added by callers.
    */
   public String getSeleccionar()
   {
      return "Select...";
   }

   public String getIdioma()
   {
      return "Language";
   }

   public String getAcceptar()
   {
      return "Accept";
   }

   public String getConfigurarParametres()
   {
      return "Scoring parameters";
   }

   public String getConfigurarAplicacio()
   {
      return "Application settings";
   }

   public String getAngles()
   {
      return "English";
   }

   public String getAlemany()
   {
      return "German";
   }

   public String getCastella()
   {
      return "Castilian";
   }

   public String getCatala()
   {
      return "Catalan";
   }

   public String getPortugues()
   {
      return "Portuguese";
   }

   public String getResultat(int nombre)
   {
      return nombre == 0 ? "Result" : "Results";
   }

   /**
    * Only nombre == 0 returns the singular. Every other value, negatives included, returns
    * "Profiles".
    */
   public String getPerfil(int nombre)
   {
      return nombre == 0 ? "Profile" : "Profiles";
   }

   /**
    * Concatenates the two integers in decimal, so (3, 12) gives "Alignment 3 has value 12".
    */
   public String getAlineamentTeValor(int pos, int valor)
   {
      return "Alignment " + pos + " has value " + valor;
   }
}//end IdiomaAngles
