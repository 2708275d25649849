package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * Spanish-speaking locales are served by the Spanish bundle, and French locales by this one.
 * ResourceBundle.getBundle finds it by the base name with the "_fr" suffix and falls back to the
 * parent bundle for any key this table does not define. Implementing PrveMsgID makes the shared
 * message ID constants visible here without qualification, although this table writes its keys as
 * string literals.
 */
public class PrveMsg_fr extends ListResourceBundle implements PrveMsgID
{

    /**
     * Returns the shared static array directly, so callers must not modify it. The table has the
     * same shape as the other locale bundles: each key maps to the message text, then the cause,
     * then the action. A key missing here is resolved through the parent bundle rather than
     * causing an error.
     */
    public Object[][] getContents()
    {
        // Every entry must keep three strings in the order message, "*Cause :", "*Action :",
        // because callers pick the parts by index. Keys must match the other locales character for
        // character, including leading zeros such as "0001". Inside message texts that take
        // arguments, a literal apostrophe is doubled, as in d''obtenir and l''horloge, so that
        // MessageFormat prints a single apostrophe and does not treat the rest as quoted text,
        // which would leave {0} unexpanded. A message built with a single apostrophe, such as the
        // one for "0020", stays correct only while it has no placeholder. Cause and action texts
        // are written with single apostrophes, which is correct only if those strings are never
        // formatted with arguments. Where a message is split with +, the pieces are joined at
        // compile time, so the spaces at the joins belong to the text; for "0017" the leading
        // space before [valeur attendue keeps the two sentences apart.
        return contents;
    }

    // Starting display message.
    private static final Object contents[][] =
    {
        {
            "0001", new String[]
            {
                "{0} : d\u00e9but de la v\u00e9rification...", "*Cause :", "*Action :"
            }
        },

        // Display that message was successful.
        {
            "0002", new String[]
            {
                "{0} : v\u00e9rification r\u00e9ussie", "*Cause :", "*Action :"
            }
        },

        // Display that message was a failure.
        {
            "0003", new String[]
            {
                "{0} : \u00e9chec de la v\u00e9rification", "*Cause :", "*Action :"
            }
        },
        // Display that operator is not supported.
        {
            "0004", new String[]
            {
                "L'op\u00e9rateur indiqu\u00e9 n'est pas pris en charge.", "*Cause :", "*Action :"
            }
        },
        // Display that the string doesn't represent a numerical value.
        {
            "0005", new String[]
            {
                "La cha\u00eene ne repr\u00e9sente pas une valeur num\u00e9rique.", "*Cause :", "*Action :"
            }
        },
        // Display failed to create new directory.
        {
            "0006", new String[]
            {
                "Echec de la cr\u00e9ation du r\u00e9pertoire \"{0}\"", "*Cause :", "*Action :"
            }
        },
        // Unable to locate the executable.
        {
            "0007", new String[]
            {
                "Impossible de trouver le fichier ex\u00e9cutable \"{0}\"", "*Cause :", "*Action :"
            }
        },
        // Unable to locate command name in the executable description
        {
            "0008", new String[]
            {
                "Impossible de trouver le nom de la commande dans la description du fichier ex\u00e9cutable",
                "*Cause :", "*Action :"
            }
        },
        // Failed to resolve variable.
        {
            "0009", new String[]
            {
                "Echec de la r\u00e9solution de la variable \"{0}\"", "*Cause :", "*Action :"
            }
        },
        // Unable to find properly formatted RESULT tags within the command
        // output.
        {
            "0010", new String[]
            {
                "Impossible de trouver des balises RESULT correctement format\u00e9es dans la sortie de commande : \"{0}\".",
                "*Cause :", "*Action :"
            }
        },
        // Unable to find properly formatted COLLECTED tags within the command output
        {
            "0011", new String[]
            {
                "Impossible de trouver des balises COLLECTED correctement format\u00e9es dans la sortie de "
                        + "commande.", "*Cause :", "*Action :"
            }
        },
        // Verification executable execution failed.
        {
            "0012", new String[]
            {
                "Echec de l'ex\u00e9cution du fichier ex\u00e9cutable de v\u00e9rification.",
                "*Cause : erreur d\u00e9tect\u00e9e lors de l'ex\u00e9cution du fichier ex\u00e9cutable de v\u00e9rification.",
                "*Action : pour plus de d\u00e9tails sur la cause de cet \u00e9chec, consultez les messages associ\u00e9s."
            }
        },
        // Parser execution failed
        {
            "0013", new String[]
            {
                "Echec de l'ex\u00e9cution de l'analyseur.",
                "*Cause : erreur d\u00e9tect\u00e9e lors de l'ex\u00e9cution de l'analyseur.",
                "*Action : pour plus de d\u00e9tails sur la cause de cet \u00e9chec, consultez les messages associ\u00e9s."
            }
        },
        // Unable to obtain the local host name.
        {
            "0014", new String[]
            {
                "Impossible d'obtenir le nom de l'h\u00f4te local.", "*Cause :", "*Action :"
            }
        },
        // Unable to obtain messages bundle for Utility {0}.
        {
            "0015", new String[]
            {
                "Impossible d''obtenir le lot de messages pour la fonction \"{0}\".", "*Cause :", "*Action :"
            }
        },
        // Unable to write data in the file {0}.
        {
            "0016", new String[]
            {
                "Impossible d''\u00e9crire des donn\u00e9es dans le fichier \"{0}\".", "*Cause :", "*Action :"
            }
        },
        // Calculated value from the system does not satisfy requirement.
        {
            "0017", new String[]
            {
                "La valeur collect\u00e9e dans le syst\u00e8me ne satisfaisait pas aux exigences."
                        + " [valeur attendue = \"{0}\" ; valeur collect\u00e9e = \"{1}\"]", "*Cause :", "*Action :"
            }
        },
        // [Internal Error] Executable argument was NULL.
        {
            "0018", new String[]
            {
                "Argument ex\u00e9cutable NULL d\u00e9tect\u00e9.", "*Cause :", "*Action :"
            }
        },
        // Large Page Existence
        {
            "0019", new String[]
            {
                "Existence de pages de grande taille", "*Cause :", "*Action :"
            }
        },
        // Verify the large page existence
        {
            "0020", new String[]
            {
                "V\u00e9rifiez l'existence de pages de grande taille", "*Cause :", "*Action :"
            }
        },
        // Large page feature is not turned on the node {0}.
        {
            "0021", new String[]
            {
                "La fonctionnalit\u00e9 de pages de grande taille n''est pas activ\u00e9e sur les noeuds \"{0}\"",
                "*Cause : la m\u00e9moire disponible est sup\u00e9rieure \u00e0 4 Go, mais la fonctionnalit\u00e9 de pages"
                        + " de grande taille n'est pas activ\u00e9e sur ce syst\u00e8me d'exploitation.",
                "*Action : si la m\u00e9moire disponible est sup\u00e9rieure \u00e0 4 Go, Oracle recommande de configurer"
                        + " la fonctionnalit\u00e9 de pages de grande taille. Pour ce faire, reportez-vous \u00e0 la "
                        + "documentation du syst\u00e8me d'exploitation."
            }
        },
        // Unable to obtain available memory on node {0}.
        {
            "0022", new String[]
            {
                "Impossible d''obtenir la m\u00e9moire disponible sur le noeud \"{0}\"",
                "*Cause : une erreur s'est produite lors de l'acc\u00e8s \u00e0 /proc/meminfo afin de d\u00e9terminer"
                        + " la m\u00e9moire syst\u00e8me disponible.",
                "*Action : v\u00e9rifiez que le syst\u00e8me de fichiers virtuel /proc du syst\u00e8me d'exploitation"
                        + " fonctionne correctement et que /proc/meminfo est accessible."
            }
        },
        // Hardware clock synchronization at shutdown
        {
            "0025", new String[]
            {
                "Synchronisation de l'horloge temps r\u00e9el lors de l'arr\u00eat", "*Cause :", "*Action :"
            }
        },
        // Verify hardware clock is synchronized with system clock during
        // shutdown
        {
            "0026", new String[]
            {
                "V\u00e9rifiez que l'horloge temps r\u00e9el est synchronis\u00e9e avec l'horloge syst\u00e8me lors "
                        + "de l'arr\u00eat", "*Cause :", "*Action :"
            }
        },
        // Unable to determine hardware clock synchronization with system clock
        // during shutdown on node {0}.
        {
            "0027", new String[]
            {
                "Impossible de d\u00e9terminer la synchronisation de l''horloge temps r\u00e9el sur le noeud \"{0}\"",
                "*Cause : la commande hwclock est utilis\u00e9e dans le script d'arr\u00eat, mais il est impossible de "
                        + "savoir si l'option --systohc est activ\u00e9e.",
                "*Action : examinez le script d'arr\u00eat et v\u00e9rifiez manuellement s'il ex\u00e9cute la commande "
                        + "'hwclock --systohc'."
            }
        },
        // Unable to establish hardware clock synchronization with system clock
        // during shutdown on node {0}.
        {
            "0028", new String[]
            {
                "Impossible d''\u00e9tablir la synchronisation de l''horloge temps r\u00e9el car le script d''arr\u00eat "
                        + "n''existe pas sur le noeud \"{0}\"",
                "*Cause : le script d'arr\u00eat /etc/rc.d/init.d/halt n'existe pas ou est manquant.",
                "*Action : v\u00e9rifiez que le script d'arr\u00eat existe et qu'il ex\u00e9cute la commande "
                        + "'hwclock --systohc'."
            }
        },
        // Hardware clock synchronization check could not be performed on node
        // {0}.
        {
            "0029", new String[]
            {
                "Impossible de v\u00e9rifier la synchronisation de l''horloge temps r\u00e9el sur le noeud \"{0}\"",
                "*Cause : le script d'arr\u00eat est inaccessible ou la commande a \u00e9chou\u00e9.",
                "*Action : contactez le support technique Oracle."
            }
        },
        // Core dump parameter configuration
        {
            "0030", new String[]
            {
                "Param\u00e8tre de cr\u00e9ation de dump noyau (core dump)", "*Cause :", "*Action :"
            }
        },
        // Verify Core Dumps are enabled on the system
        {
            "0031", new String[]
            {
                "V\u00e9rifiez que les dump noyau (core dump) sont activ\u00e9s sur le syst\u00e8me", "*Cause :",
                "*Action :"
            }
        },
        // Core Dump enabled on node "{0}"
        {
            "0032", new String[]
            {
                "Les dump noyau (core dump) sont activ\u00e9s sur le noeud \"{0}\"", "*Cause :", "*Action :"
            }
        },
        // Core Dump not enabled on "{0}".
        {
            "0033", new String[]
            {
                "Les dump noyau (core dump) ne sont pas activ\u00e9s sur le noeud \"{0}\"",
                "*Cause : le param\u00e8tre de dump noyau (core dump) emp\u00eache actuellement la cr\u00e9ation d'un "
                        + "dump noyau (core dump) pour les exceptions et les abandons de processus.",
                "*Action : Oracle recommande d'activer la cr\u00e9ation de dump noyau (core dump)."
            }
        },
        // Encountered an error trying to obtain the core dump parameter on
        // node {0}.
        {
            "0034", new String[]
            {
                "Erreur d\u00e9tect\u00e9e lors de la tentative d''obtention du param\u00e8tre de dump noyau "
                        + "(core dump) sur le noeud \"{0}\"",
                "*Cause : une erreur s'est produite lors de la tentative de d\u00e9termination du param\u00e8tre de "
                        + "dump noyau (core dump).",
                "*Action : Oracle recommande d'activer la cr\u00e9ation de dump noyau (core dump)."
            }
        },
        // SSH LoginGraceTime configuration
        {
            "0035", new String[]
            {
                "Param\u00e8tre SSH LoginGraceTime", "*Cause :", "*Action :"
            }
        },
        // Verify SSH LoginGraceTime setting which controls how long the SSH
        // server will wait for a successful logon.
        {
            "0036", new String[]
            {
                "V\u00e9rifiez le param\u00e8tre SSH LoginGraceTime, qui contr\u00f4le la dur\u00e9e de connexion "
                        + "autoris\u00e9e par le serveur SSH.", "*Cause :", "*Action :"
            }
        },
        // The SSH LoginGraceTime setting on node {0} is acceptable.
        {
            "0037", new String[]
            {
                "Param\u00e8tre LoginGraceTime transmis sur le noeud \"{0}\"", "*Cause :", "*Action :"
            }
        },
        // The SSH LoginGraceTime setting on node {0} may disconnect users
        // before logon is completed.
        {
            "0038", new String[]
            {
                "Le param\u00e8tre SSH LoginGraceTime du noeud \"{0}\" peut entra\u00eener la d\u00e9connexion des "
                        + "utilisateurs avant m\u00eame l''\u00e9tablissement de la connexion",
                "*Cause : la valeur de temporisation LoginGraceTime est trop faible et entra\u00eene la d\u00e9connexion des "
                        + "utilisateurs avant m\u00eame l'\u00e9tablissement de la connexion.",
                "*Action : Oracle recommande de d\u00e9finir la valeur de LoginGraceTime sur z\u00e9ro (aucune limite)." }
        },
        // Encountered an error trying to obtain the SSH LoginGraceTime setting
        // on node {0}.
        {
            "0039", new String[]
            {
                "Erreur d\u00e9tect\u00e9e lors de la tentative d''obtention du param\u00e8tre LoginGraceTime sur le "
                        + "noeud \"{0}\"",
                "*Cause : une erreur s'est produite lors de la tentative de d\u00e9termination du param\u00e8tre LoginGraceTime.",
                "*Action : Oracle recommande de d\u00e9finir la valeur de LoginGraceTime sur z\u00e9ro (aucune limite)."
            }
        },
        // Maximum locked memory configuration for Automatic Memory Management
        {
            "0040", new String[]
            {
                "Quantit\u00e9 maximale de m\u00e9moire verrouill\u00e9e lorsque la gestion automatique de la m\u00e9moire"
                        + " est activ\u00e9e",
                "*Cause :", "*Action :"
            }
        },
        // Verify maximum locked memory meets the requirement for Automatic
        // Memory Management to be turned on
        {
            "0041", new String[]
            {
                "V\u00e9rifiez la quantit\u00e9 maximale de m\u00e9moire verrouill\u00e9e lorsque la gestion automatique "
                        + "de la m\u00e9moire est activ\u00e9e",
                "*Cause :", "*Action :"
            }
        },
        // The maximum locked memory for Automatic Memory Management is less
        // than the recommended value [Expected = {0}, Recovered = {1}] on
        // node {2}.
        {
            "0042", new String[]
            {
                "La quantit\u00e9 maximale de m\u00e9moire verrouill\u00e9e lorsque la gestion automatique de la m\u00e9moire est "
                        + "activ\u00e9e est inf\u00e9rieure \u00e0 la valeur recommand\u00e9e [attendu = \"{0}\", extrait =\"{1}\"]"
                        + " sur le noeud \"{2}\"",
                "*Cause : la quantit\u00e9 maximale de m\u00e9moire verrouill\u00e9e est inf\u00e9rieure \u00e0 la "
                        + "valeur recommand\u00e9e pour la gestion automatique de la m\u00e9moire.",
                    "*Action : augmentez la quantit\u00e9 de m\u00e9moire verrouill\u00e9e dans /etc/security/limits.conf. Pour plus d'informations, reportez-vous \u00e0 la documentation du syst\u00e8me d'exploitation."
            }
        },
        // Encountered an error trying to verify maximum locked memory limit on
        // node {0}.
        {
            "0043", new String[]
            {
                "Erreur d\u00e9tect\u00e9e lors de la v\u00e9rification de la limite maximale de m\u00e9moire verrouill\u00e9e "
                        + "sur le noeud \"{0}\"",
                "*Cause : une erreur s'est produite lors de l'extraction de la valeur maximale pour la m\u00e9moire verrouill\u00e9e.",
                "*Action : modifiez la valeur maximale pour la m\u00e9moire verrouill\u00e9e. Pour plus d'informations, reportez-vous"
                        + " \u00e0 la documentation du syst\u00e8me d'exploitation." }
        },
        // There is no entry in the configuration file when verifying the
        // maximum locked memory limit on node {0}
        {
            "0044", new String[]
            {
                "Aucune entr\u00e9e dans le fichier de configuration lors de la v\u00e9rification de la limite de m\u00e9moire"
                        + " verrouill\u00e9e sur le noeud \"{0}\"",
                "*Cause : aucune entr\u00e9e n'a \u00e9t\u00e9 trouv\u00e9e dans /etc/security/limits.conf pour la limite "
                        + "de m\u00e9moire verrouill\u00e9e.", "*Action : indiquez ou corrigez la quantit\u00e9 de m\u00e9moire "
                        + "verrouill\u00e9e en modifiant /etc/security/limits.conf. Pour plus d'informations, reportez-vous "
                        + "\u00e0 la documentation du syst\u00e8me d'exploitation."
            }
        },
        // SIM Integrity.
        {
            "0301", new String[]
            {
                "Int\u00e9grit\u00e9 virtuelle", "*Cause :", "*Action :"
            }
        },

        // Verifying SIM integrity.
        {
            "0202", new String[]
            {
                "V\u00e9rifiez l'int\u00e9grit\u00e9 de l'\u00e9l\u00e9ment virtuel", "*Cause :", "*Action :"
            }
        },
        // Final message.
        {
            "99999", new String[]
            {
                "Message dummy", "Cause", "Action"
            }
        }

    };
}
