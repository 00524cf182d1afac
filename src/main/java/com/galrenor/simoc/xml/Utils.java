/*
 * Validates identifier strings with static checks. isCodeDepartement accepts 2A, 2B and fixed
 * numeric ranges for two- or three-character codes. The three identifier checks each match a
 * regex, then pass a two- or three-character slice after "FR" to isCodeDepartement. A
 * NumberFormatException inside isCodeDepartement yields false.
 */
package com.galrenor.simoc.xml;

public class Utils
{
	public static boolean isCodeDepartement(String departement)
	{
		boolean resultat = false;
		try
		{
			if (departement.length() == 2)
			{
				if (departement.equals("2A") || departement.equals("2B"))
				{
					resultat = true;
				}
				else
				{
					int nDepartement = Integer.parseInt(departement);
					if ((nDepartement >= 1 && nDepartement <= 95 ) || nDepartement == 97 || nDepartement == 98)
					{
						resultat = true;
					}
				}
			}
			else if (departement.length() == 3)
			{
				// A leading zero is dropped by parsing, so "013" gives 13 and is accepted.
				if (departement.charAt(0) == '0')
				{
					int nDepartement = Integer.parseInt(departement);
					if ((nDepartement >= 1 && nDepartement <= 95 ) || nDepartement == 97 || nDepartement == 98)
					{
						resultat = true;
					}
				}
				else if (departement.charAt(0) == '9')
				{
					int nDepartement = Integer.parseInt(departement);
					// Only 971 to 974 pass here, so "976" is rejected.
					if (nDepartement >= 971 && nDepartement <= 974)
					{
						resultat = true;
					}
				}
				else
				{
					// Only the first two characters identify the departement here
					departement = departement.substring(0, 2);
					// "2A5" becomes "2A" and passes; "131" becomes "13" and passes.
					if (departement.equals("2A") || departement.equals("2B"))
					{
						resultat = true;
					}
					else
					{
						int nDepartement = Integer.parseInt(departement);
						if ((nDepartement >= 1 && nDepartement <= 95 ) || nDepartement == 97 || nDepartement == 98)
						{
							resultat = true;
						}
					}
				}

			}
		}
		catch(NumberFormatException nfe)
		{
			resultat = false;
		}
		return resultat;
	}

	public static boolean isIdentifiantNational(String identifiant)
	{
		if(identifiant.matches("^FR[0-9]{8}$"))
		{
			String departement = identifiant.substring(2, 4);
			return isCodeDepartement(departement);
		}

		return false;
	}

	public static boolean isAgrementSanitaire(String identifiant)
	{
		if(identifiant.matches("^FR[0-9a-zA-Z]{8}$"))
		{
			// Three characters are kept only after "97", so "FR97212345" checks "972" while
			// "FR13123456" checks "13".
			String departement = identifiant.substring(2, 5);
			if(!identifiant.substring(2, 5).startsWith("97"))
			{
				departement = identifiant.substring(2, 4);
			}

			return isCodeDepartement(departement);
		}

		return false;
	}

	public static boolean isIdentifiantDetenteur(String identifiant)
	{
		if(identifiant.matches("^FR[0-9AB]{3}[0-9A-Z]{1,9}$"))
		{
			// Letters are allowed in the slice, so "2B0" reaches the branch that keeps only "2B".
			String departement = identifiant.substring(2, 5);
			return isCodeDepartement(departement);
		}

		return false;
	}

	public static boolean isNumeroSiren(String identifiant)
	{
		return identifiant.matches("^[0-9]{9}$");
	}

	/**
	 * Doubles every second digit from the right; t % 10 + 1 equals t - 9 for 10 to 18. For
	 * "79927398713" the sum is 70, so it returns true. An empty string sums to 0 and passes.
	 */
	public static boolean isLuhn(String numero)
	{
		int s = 0;
		boolean doubler = false;
		for(int i = numero.length() - 1; i >= 0; i--)
		{
			// A non-digit character throws NumberFormatException, which is not caught here.
			int t = Integer.parseInt(numero.substring(i, i + 1));
			if(doubler)
			{
				t *= 2;
				if(t > 9)
				{
					t = (t % 10) + 1;
				}
			}
			s += t;
			doubler = !doubler;
		}
		if(s % 10 == 0)
		{
			return true;
		}

		return false;
	}

	public static boolean isValeurUniquementZero(String nombre)
	{
		// The empty string also matches.
		if(nombre.matches("^[0]*$"))
		{
			return true;
		}
		return false;
	}
}
