/**
 * Marks a non-null name as FASTA only when it has at least two characters and starts with '>'; for
 * example, ">" alone fails and ">a" passes.
 */
public class NomFasta
{
	private String nom;
	private String nou_nom;
	private boolean esfasta;

   	public NomFasta(String nom)
   	{
   		this.nom = nom;
   		esfasta = true;

   		if (this.nom.length() <= 1) esfasta = false;
   		else if (this.nom.charAt(0) != '>') esfasta = false;
   	}

	public boolean esFasta()
	{
		return esfasta;
	}
}
