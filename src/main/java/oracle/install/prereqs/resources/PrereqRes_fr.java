/*
 * Supplies the French text for a set of installation prerequisite checks and for a run of numbered
 * status and error messages, packaged as a ListResourceBundle. All the text sits in one static
 * table of key/value rows. getContents hands that table to the ListResourceBundle base class,
 * which builds its key lookup from it. When ResourceBundle.getBundle resolves a French locale for
 * the base name, it looks for the _fr suffix, and keys missing here are looked up in any parent
 * bundle in that chain. Most check keys come in families: a base key for the progress line, plus
 * _DESCRIPTION, _ERROR and _ACTION rows. The numeric keys carry messages, some with {0} or {1}
 * placeholders.
 */
package oracle.install.prereqs.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means getContents is the only member that has to supply data;
 * getString and getObject calls resolve against the rows it returns. A key not found here is
 * passed on to the parent bundle, and getString throws MissingResourceException if no bundle in
 * the chain has it. Keys are matched as exact, case-sensitive strings, so S_CHECK_CPU_ERROR finds
 * the slow-CPU message while s_check_cpu_error finds nothing in this class.
 */
public class PrereqRes_fr extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates class-based bundles by reflection through a public
   * no-argument constructor. Keeping this constructor public and parameterless is therefore what
   * lets the French bundle be loaded at all. The body stays empty because all state lives in the
   * static table and in the base class.
   */
  public PrereqRes_fr()
  {
  }

  /**
   * Rows whose value holds a {n} placeholder double every apostrophe, as in "s''est" and
   * "d''environnement". This is the escape java.text.MessageFormat needs to print one apostrophe;
   * rows without placeholders, such as "10002", keep single apostrophes. Formatting "10045" with
   * "/tmp" and 512 yields "Espace disque disponible sur /tmp : 512 Mo." If you add a placeholder
   * to a single-apostrophe row, double its apostrophes at the same time. Values also embed layout:
   * "10040" and "10041" start with a newline and end with a tab, so text printed after them
   * follows the label on a new line. S_CHECK_SHELL_LIMITS_ACTION uses \n and \t to indent its
   * list.
   */
  static final Object[][] contents =
  {
    {"S_CHECK_CERTIFIED_VERSIONS",                  "Vérification du respect des exigences liées au système d'exploitation..."},
    {"S_CHECK_CERTIFIED_VERSIONS_DESCRIPTION",      "Il s'agit d'une condition de prérequis permettant de vérifier si le logiciel Oracle est certifié sur le système d'exploitation en cours."},
    {"S_CHECK_CERTIFIED_VERSIONS_ERROR",            "Oracle Database 11g n'est pas certifié sur le système d'exploitation en cours."},
    {"S_CHECK_CERTIFIED_VERSIONS_ACTION",           "Vérifiez que vous installez le logiciel sur la plate-forme appropriée."},

    {"S_CHECK_SERVICE_PACK",                        "Vérification du respect des exigences liées à Service Pack..."},
    {"S_CHECK_SERVICE_PACK_DESCRIPTION",            "Il s'agit d'une condition de prérequis permettant de vérifier que la version de Service Pack recommandée pour l'installation de l'application est disponible sur le système."},
    {"S_CHECK_SERVICE_PACK_ERROR",                  "Le système n'est pas au niveau Service Pack approprié pour l'installation d'Oracle Database 11g."},
    {"S_CHECK_SERVICE_PACK_ACTION",                 "Installez la version de Service Pack recommandée."},

    {"S_CHECK_PACKAGES",                            "Vérification du respect des exigences liées aux packages de système d'exploitation..."},
    {"S_CHECK_PACKAGES_DESCRIPTION",                "Il s'agit d'une condition de prérequis permettant de vérifier que les packages obligatoires pour l'installation de l'application sont disponibles sur le système."},
    {"S_CHECK_PACKAGES_ERROR",                      "Certains packages obligatoires pour le bon fonctionnement d'Oracle Database 11g sont manquants (voir ci-dessus)."},
    {"S_CHECK_PACKAGES_ACTION",                     "Installez les packages obligatoires avant de poursuivre l'installation."},

    {"S_CHECK_TOTAL_MEMORY",                        "Vérification du respect des exigences liées à la mémoire physique..."},
    {"S_CHECK_TOTAL_MEMORY_DESCRIPTION",            "Il s'agit d'une condition de prérequis permettant de vérifier que le système dispose de la mémoire physique nécessaire."},
    {"S_CHECK_TOTAL_MEMORY_ERROR",                  "Le système ne dispose pas de la mémoire physique nécessaire pour effectuer l'installation."},
    {"S_CHECK_TOTAL_MEMORY_ACTION",                 "Augmentez la quantité de mémoire physique disponible sur le système avant de poursuivre l'installation."},

    {"S_CHECK_AVAILABLE_MEMORY",                    "Vérification du respect des exigences liées à la mémoire disponible..."},
    {"S_CHECK_AVAILABLE_MEMORY_DESCRIPTION",        "Il s'agit d'une condition de prérequis permettant de vérifier que le système possède la mémoire disponible nécessaire pour effectuer l'installation."},
    {"S_CHECK_AVAILABLE_MEMORY_ERROR",              "Le système ne possède pas la mémoire libre nécessaire pour effectuer l'installation. Vous pouvez être amené à fermer des applications en cours d'exécution sur ce système afin de libérer davantage d'espace pour l'installation."},
    {"S_CHECK_AVAILABLE_MEMORY_ACTION",             "Fermez des applications pour vous assurer que le système dispose de la mémoire libre nécessaire pour effectuer l'installation."},

    {"S_CHECK_SWAP_SPACE",                          "Vérification du respect des exigences liées à l'espace de swap disponible..."},
    {"S_CHECK_SWAP_SPACE_DESCRIPTION",              "Il s'agit d'une condition de prérequis permettant de vérifier que le système possède l'espace de swap disponible nécessaire pour effectuer l'installation."},
    {"S_CHECK_SWAP_SPACE_ERROR",                    "Le système ne possède pas l'espace de swap obligatoire."},
    {"S_CHECK_SWAP_SPACE_ACTION",                   "Libérez davantage d'espace de swap pour effectuer l'installation."},

    {"S_CHECK_ORACLE_HOME_COMPATIBILITY_CCD_DB",    "Recherche des répertoires d'origine Oracle Home non compatibles..."},
    {"S_CHECK_ORACLE_HOME_COMPATIBILITY_CCD_DB_DESCRIPTION",   "Il s'agit d'une condition de prérequis permettant de vérifier si le répertoire d'origine Oracle Home spécifié par l'utilisateur contient déjà des produits installés non compatibles avec le produit en cours d'installation."},
    {"S_CHECK_ORACLE_HOME_COMPATIBILITY_CCD_DB_ERROR",    "Les produits inclus sur le CD-ROM \"Oracle 11g Database Companion CD\" ne peuvent être installés que dans un répertoire d'origine Oracle Home Oracle Database 11g existant."},
    {"S_CHECK_ORACLE_HOME_COMPATIBILITY_CCD_DB_ACTION",    "Choisissez le répertoire d'origine Oracle Home Oracle Database 11g où installer ce logiciel."},

    {"S_CHECK_ORACLE_HOME_COMPATIBILITY_CCD_MIDTIER",    "Recherche des répertoires d'origine Oracle Home non compatibles...."},
    {"S_CHECK_ORACLE_HOME_COMPATIBILITY_CCD_MIDTIER_DESCRIPTION",   "Il s'agit d'une condition de prérequis permettant de vérifier si le répertoire d'origine Oracle Home spécifié par l'utilisateur contient déjà un produit installé non compatible avec le produit en cours d'installation."},
    {"S_CHECK_ORACLE_HOME_COMPATIBILITY_CCD_MIDTIER_ERROR",    "Vous ne pouvez pas installer les produits de niveau intermédiaire (middle tier) inclus sur le CD-ROM \"Oracle 11g Database Companion CD\" par-dessus un produit Oracle existant, comme un répertoire d'origine Oracle Home Oracle Database 11g, Oracle Database 11g Client ou Oracle Application Server 11g."},
    {"S_CHECK_ORACLE_HOME_COMPATIBILITY_CCD_MIDTIER_ACTION",    "Choisissez un autre répertoire d'origine Oracle Home pour installer ce logiciel."},

    {"S_CHECK_ORACLE_HOME_COMPATIBILITY_CLIENT",    "Recherche des répertoires d'origine Oracle Home non compatibles...."},
    {"S_CHECK_ORACLE_HOME_COMPATIBILITY_CLIENT_DESCRIPTION",   "Il s'agit d'une condition de prérequis permettant de vérifier si le répertoire d'origine Oracle Home spécifié par l'utilisateur contient déjà un produit installé non compatible avec le produit en cours d'installation."},
    {"S_CHECK_ORACLE_HOME_COMPATIBILITY_CLIENT_ERROR",    "Oracle Database 11g Client version 1 ne peut être installé que dans un nouveau répertoire d'origine Oracle Home ou par-dessus un répertoire d'origine Oracle Home Oracle Database 11g version 1 existant."},
    {"S_CHECK_ORACLE_HOME_COMPATIBILITY_CLIENT_ACTION",    "Choisissez, pour installer ce produit, un nouveau répertoire d'origine Oracle Home ou un répertoire d'origine contenant le logiciel Oracle Database 11g version 1."},

    {"S_CHECK_ORACLE_HOME_COMPATIBILITY_INSTANTCLIENT_ERROR",    "Vous ne pouvez installer Oracle Database Instant Client 11g version 1 que dans un nouveau répertoire d'origine Oracle Home."},
    {"S_CHECK_ORACLE_HOME_COMPATIBILITY_INSTANTCLIENT_ACTION",    "Choisissez un autre répertoire d'origine Oracle Home pour installer ce produit."},


    {"S_CHECK_ORACLE_HOME_COMPATIBILITY_CRS",       "Recherche des répertoires d'origine Oracle Home non compatibles...."},
    {"S_CHECK_ORACLE_HOME_COMPATIBILITY_CRS_DESCRIPTION",     "Il s'agit d'une condition de prérequis permettant de vérifier si le répertoire d'origine Oracle Home spécifié par l'utilisateur contient déjà un produit installé non compatible avec le produit en cours d'installation."},
    {"S_CHECK_ORACLE_HOME_COMPATIBILITY_CRS_ERROR",       "Oracle Clusterware ne peut pas être installé dans un répertoire d'origine Oracle Home existant."},
    {"S_CHECK_ORACLE_HOME_COMPATIBILITY_CRS_ACTION",       "Choisissez un autre répertoire d'origine Oracle Home pour installer ce logiciel."},

    {"S_CHECK_ORACLE_HOME_UPGRADE_COMPATIBILITY_CRS",       "Vérification de la faisabilité de la mise à niveau d'Oracle Clusterware..."},
    {"S_CHECK_ORACLE_HOME_UPGRADE_COMPATIBILITY_CRS_DESCRIPTION",      "Ce test vérifie si le logiciel Oracle Clusterware existant peut être mis à niveau vers 11g version 1 (11.1)."},
    {"S_CHECK_ORACLE_HOME_UPGRADE_COMPATIBILITY_CRS_ERROR",       "Votre logiciel Oracle Clusterware ne peut pas être mis à niveau."},
    {"S_CHECK_ORACLE_HOME_UPGRADE_COMPATIBILITY_CRS_ACTION",       "Lors de la mise à niveau du clusterware d'Oracle Clusterware 10g version 2 (10.2) vers Oracle Clusterware 11g version 1 (11.1), vous devrez d'abord appliquer l'ensemble de patches version 10.2.0.3.0 ou supérieur à votre clusterware existant. La mise à niveau ne peut avoir lieu qu'après."},

    {"S_CHECK_ORACLE_HOME_COMPATIBILITY_DB",       "Recherche des répertoires d'origine Oracle Home non compatibles...."},
    {"S_CHECK_ORACLE_HOME_COMPATIBILITY_DB_DESCRIPTION",     "Il s'agit d'une condition de prérequis permettant de vérifier si le répertoire d'origine Oracle Home spécifié par l'utilisateur contient déjà un produit installé non compatible avec le produit en cours d'installation."},
    {"S_CHECK_ORACLE_HOME_COMPATIBILITY_DB_ERROR",       "Vous ne pouvez installer Oracle Database 11g version 1 que dans un nouveau répertoire d'origine Oracle Home"},
    {"S_CHECK_ORACLE_HOME_COMPATIBILITY_DB_ACTION",       "Choisissez un autre répertoire d'origine Oracle Home pour installer ce produit."},

    {"S_CHECK_ORACLE_BASE",                         "Validation de l'emplacement d'ORACLE_BASE (si la variable a été définie)..."},
    {"S_CHECK_ORACLE_BASE_DESCRIPTION",             "Il s'agit d'une condition de prérequis permettant de vérifier que la variable d'environnement ORACLE_BASE est définie en tant que sous-répertoire du répertoire d'origine Oracle Home"},
    {"S_CHECK_ORACLE_BASE_ERROR",                   "La variable d'environnement ORACLE_BASE est spécifiée en tant que sous-répertoire du répertoire d'origine Oracle Home où s'effectue l'installation."},
    {"S_CHECK_ORACLE_BASE_ACTION",                  "Désactivez la variable d'environnement ORACLE_BASE ou vérifiez qu'elle a été spécifiée en tant que parent du répertoire d'origine Oracle Home."},

    {"S_CHECK_ORACLE_HOME_SPACE",                   "Recherche des espaces dans le chemin du répertoire d'origine Oracle Home..."},
    {"S_CHECK_ORACLE_HOME_SPACE_DESCRIPTION",       "Il s'agit d'une condition de prérequis permettant de vérifier si le chemin du répertoire d'origine Oracle Home contient des espaces."},
    {"S_CHECK_ORACLE_HOME_SPACE_ERROR",             "Le chemin du répertoire d'origine Oracle Home spécifié contient des espaces ( )."},
    {"S_CHECK_ORACLE_HOME_SPACE_ACTION",            "Vous devez choisir un chemin de répertoire d'origine Oracle Home sans espace."},

    {"S_CHECK_INSTALL_ON_ROOT_DRIVE",               "Recherche de l'emplacement dans le chemin du répertoire d'origine Oracle Home..."},
    {"S_CHECK_INSTALL_ON_ROOT_DRIVE_DESCRIPTION",   "Il s'agit d'une condition de prérequis permettant de tester si l'installation est effectuée à la racine d'un lecteur."},
    {"S_CHECK_INSTALL_ON_ROOT_DRIVE_ERROR",         "Vous avez choisi d'installer le produit dans un répertoire non valide ou à la racine du système de fichiers."},
    {"S_CHECK_INSTALL_ON_ROOT_DRIVE_ACTION",        "Choisissez d'installer le produit dans un répertoire valide du système de fichiers, ailleurs qu'à la racine du lecteur."},

    {"S_CHECK_ENV_VARS",                            "Recherche des variables d'environnement non valides..."},
    {"S_CHECK_ENV_VARS_DESCRIPTION",                "Il s'agit d'une condition de prérequis permettant de s'assurer que les variables ORACLE_HOME, ORACLE_SID et ORACLE_CRS_HOME ne sont pas définies dans l'environnement."},
    {"S_CHECK_ENV_VARS_ERROR",                      "Les variables d'environnement ORACLE_HOME, ORACLE_SID et/ou ORACLE_CRS_HOME sont définies."},
    {"S_CHECK_ENV_VARS_ACTION",                     "Supprimez la définition des variables d'environnement ORACLE_HOME, ORACLE_SID et/ou ORACLE_CRS_HOME, et redémarrez l'ordinateur, puis relancez l'installation."},

    {"S_CHECK_DHCP_ASSIGNED_IP",                    "Vérification du respect des exigences liées à la configuration réseau..."},
    {"S_CHECK_DHCP_ASSIGNED_IP_DESCRIPTION",        "Il s'agit d'une condition de prérequis permettant de tester si l'adresse IP principale du système est statique ou affectée via DHCP."},
    {"S_CHECK_DHCP_ASSIGNED_IP_ERROR",              "Le processus d'installation a détecté que l'adresse IP principale du système est affectée via DHCP."},
    {"S_CHECK_DHCP_ASSIGNED_IP_WIN_ACTION",         "Oracle prend en charge les installations effectuées sur les systèmes comportant des adresses IP affectées via DHCP ; toutefois, avant de procéder à ce type d'installation, vous devez configurer Microsoft LoopBack Adapter en tant qu'adaptateur réseau principal du système. Pour plus de détails sur l'installation du logiciel sur des systèmes utilisant DHCP, reportez-vous au manuel Installation Guide."},
    {"S_CHECK_DHCP_ASSIGNED_IP_LINUX_ACTION",       "Oracle prend en charge les installations effectuées sur les systèmes comportant des adresses IP publiques affectées via DHCP ; toutefois, pour garantir le bon fonctionnement du logiciel Oracle, vous devez configurer l'interface réseau principale du système en employant une adresse statique. Pour plus de détails sur l'installation du logiciel sur les systèmes utilisant DHCP, reportez-vous au manuel Installation Guide."},

    {"S_CHECK_SHUTDOWN_DBASM_INSTANCES",            "Recherche des instances en cours d'exécution..."},
    {"S_CHECK_SHUTDOWN_DBASM_INSTANCES_DESCRIPTION",    "Il s'agit d'une condition de prérequis permettant de vérifier si des bases de données sont en cours d'exécution dans le répertoire d'origine Oracle Home sélectionné."},
    {"S_CHECK_SHUTDOWN_DBASM_INSTANCES_ERROR",      "Des bases de données ou des instances ASM (Automatic Storage Manager) sont en cours d'exécution dans le répertoire d'origine Oracle Home sélectionné."},
    {"S_CHECK_SHUTDOWN_DBASM_INSTANCES_ACTION",     "Avant de poursuivre l'installation, arrêtez toutes les bases de données et instances ASM en cours d'exécution à partir du répertoire d'origine Oracle Home sélectionné."},

    {"S_CHECK_LATEST_CRS",                          "Vérification de la version d'Oracle Clusterware..."},
    {"S_CHECK_LATEST_CRS_DESCRIPTION",              "Condition de prérequis permettant de tester si Oracle Clusterware a été mis à niveau vers 11g version 1 (11.1) sur tous les noeuds du cluster."},
    {"S_CHECK_LATEST_CRS_ERROR",                    "La version active d'Oracle Clusterware n'est pas 11g version 1 (11.1)."},
    {"S_CHECK_LATEST_CRS_ACTION",                   "Vous devez mettre à niveau tous les noeuds du cluster vers Oracle Clusterware 11g version 1. Si vous ne le faites pas sur tous les noeuds, la version \"active\" d'Oracle Clusterware reste 10g version 1 ou 2 (10.1 ou 10.2). Avant d'installer Oracle Real Application Clusters 11g version 1, mettez à niveau tous les noeuds du cluster vers Oracle Clusterware 11g version 1."},

    {"S_CHECK_COEX1_CRS",                           "Vérification de la disponibilité d'Oracle 9.2 RAC sur tous les noeuds sélectionnés"},
    {"S_CHECK_COEX1_CRS_DESCRIPTION",               "Il s'agit d'une condition de prérequis permettant de vérifier si tous les noeuds sélectionnés font partie de l'environnement Oracle 9.2 RAC existant."},
    {"S_CHECK_COEX1_CRS_ERROR",                     "9.2 RAC n'existe pas sur tous les noeuds."},
    {"S_CHECK_COEX1_CRS_ACTION",                    "Avant d'installer Oracle Clusterware 11g version 1, assurez-vous que tous les noeuds font partie d'un environnement Oracle 9.2 RAC."},

    {"S_CHECK_CLEAN_92RAC_CRS",                     "Recherche dans le cluster d'opérations d'installation ou de désinstallation partielles..."},
    {"S_CHECK_CLEAN_92RAC_CRS_DESCRIPTION",         "Il s'agit d'une condition de prérequis permettant de vérifier la présence dans le cluster d'une installation ou d'une désinstallation partielle de 9i RAC."},
    {"S_CHECK_CLEAN_92RAC_CRS_ERROR",               "Le programme d'installation a détecté une installation ou une désinstallation partielle du clusterware 9i. Il semble notamment que les clés de registre correspondant au clusterware 9i ne soient pas toutes présentes."},
    {"S_CHECK_CLEAN_92RAC_CRS_ACTION",              "Avant de poursuivre l'installation d'Oracle Clusterware 11g version 1, installez ou enlevez intégralement le clusterware 9i."},

    {"S_CHECK_VALID_DRIVER_92RAC_CRS",                      "Vérification de la validité du pilote Oracle Cluster File System (CFS)..."},
    {"S_CHECK_VALID_DRIVER_92RAC_CRS_DESCRIPTION",          "Il s'agit d'une condition de prérequis permettant de vérifier si tous les noeuds sélectionnés qui sont membres de l'environnement Oracle 9i RAC existant disposent d'un pilote CFS valide."},
    {"S_CHECK_VALID_DRIVER_92RAC_CRS_ERROR",                "Le système a détecté la version {0} du pilote Oracle Cluster File System."},
    {"S_CHECK_VALID_DRIVER_92RAC_CRS_ACTION",               " Avant d'installer Oracle Clusterware, mettez manuellement à niveau le pilote CFS vers la version 9.2.0.4 ou supérieure."},

    {"S_CHECK_GSD_CRS",                             "Vérification du statut du processus Oracle 9i Global Services Daemon (GSD)..."},
    {"S_CHECK_GSD_CRS_DESCRIPTION",                 "Il s'agit d'une condition de prérequis permettant de s'assurer que le processus Oracle9i GSD n'est en cours d'exécution sur aucun noeud lors de l'installation de ce produit."},
    {"S_CHECK_GSD_CRS_ERROR",                       "Le programme d'installation signale que le processus Oracle 9i Global Services Daemon (GSD) est en cours d'exécution sur certains des noeuds spécifiés dans le cluster."},
    {"S_CHECK_GSD_CRS_ACTION",                      "Afin de permettre à Oracle Clusterware de traiter les bases de données 9i RAC, arrêtez le processus 9i GSD, ainsi que toutes les bases de données 9i RAC en cours d'exécution sur chacun des noeuds. La procédure d'installation configurera alors un processus Global Services Daemon (GSD) de manière à ce qu'il s'exécute à partir du nouveau répertoire d'origine Oracle Home Oracle Clusterware ; vous pourrez ensuite redémarrer les bases de données 9i RAC."},

    {"S_CHECK_PARTITION_OCR_CRS",                   "Vérification de la taille de la partition Oracle 9i OCR..."},
    {"S_CHECK_PARTITION_OCR_CRS_DESCRIPTION",       "Il s'agit d'une condition de prérequis permettant de s'assurer que la taille de la partition contenant les fichiers de données OCR est au minimum de 100 Mo."},
    {"S_CHECK_PARTITION_OCR_CRS_ERROR",             "Le programme d'installation signale que la taille de la partition contenant les fichiers de données propres à OCR est inférieure au minimum obligatoire (100 Mo)."},
    {"S_CHECK_PARTITION_OCR_CRS_ACTION",            "Afin de permettre à Oracle Clusterware de traiter les bases de données 9i RAC, faites en sorte que la taille de la partition qui contient les fichiers de données OCR soit au moins de 100 Mo."},

    {"S_CHECK_CMS_CRS",                             "Vérification du statut Oracle CMService..."},
    {"S_CHECK_CMS_CRS_DESCRIPTION",                 "Il s'agit d'une condition de prérequis permettant de s'assurer qu'Oracle CMService est en cours d'exécution sur le noeud local."},
    {"S_CHECK_CMS_CRS_ERROR",                       "Une installation précédente du clusterware 9.2 Oracle a été détectée sur le système, mais OracleCMService9i est arrêté"},
    {"S_CHECK_CMS_CRS_ACTION",                      "Le service Oracle CMService doit être démarré afin que le logiciel Oracle Clusterware fonctionne correctement avec le clusterware 9i. Démarrez ce service avant d'effectuer le reste de l'installation."},

    {"S_CHECK_COEX2_CRS",                           "Vérification du statut CSS (Cluster Synchronization Services) local..."},
    {"S_CHECK_COEX2_CRS_DESCRIPTION",               "Il s'agit d'une condition de prérequis permettant de vérifier si le service CSS (Cluster Synchronization Services) est arrêté et déconfiguré sur tous les noeuds du cluster."},
    {"S_CHECK_COEX2_CRS_ERROR",                     "Un service CSS local est configuré sur certains des noeuds sélectionnés dans le cluster."},
    {"S_CHECK_COEX2_CRS_ACTION",                    "CSS (Cluster Synchronization Services) fournit des services pour les installations Automatic Storage Management (ASM) à instance unique et il fait partie de la pile Oracle Clusterware. Lorsque CSS est configuré en mode autonome hors d'Oracle Clusterware, il est parfois appelé service CSS \"local\".\n\nComme vous installez Oracle Clusterware sur un ensemble de noeuds qui présente déjà un service CSS local, vous devez arrêter toutes les instances ASM et toutes les bases de données qui utilisent ASM, puis déconfigurer le CSS local sur ces noeuds, avant de poursuivre l'installation d'Oracle Clusterware. Pour ce faire, exécutez la commande 'localconfig delete' en tant qu'utilisateur root depuis OH/bin. Une fois l'installation et la configuration d'Oracle Clusterware terminées, CSS sera démarré et configuré de manière à s'exécuter depuis le répertoire d'origine Oracle Home Oracle Clusterware. Vous pourrez alors redémarrer les instances ASM et les bases de données qui utilisent ASM."},

    {"S_CHECK_COEX2_CRS_WIN",                       "Vérification du statut CSS (Cluster Synchronization Services) local..."},
    {"S_CHECK_COEX2_CRS_WIN_DESCRIPTION",           "Il s'agit d'une condition de prérequis permettant de vérifier si le service CSS (Cluster Synchronization Services) est arrêté et déconfiguré sur tous les noeuds du cluster."},
    {"S_CHECK_COEX2_CRS_WIN_ERROR",                 "Un service CSS local est configuré sur certains des noeuds sélectionnés dans le cluster."},
    {"S_CHECK_COEX2_CRS_WIN_ACTION",                "CSS (Cluster Synchronization Services) fournit des services pour les installations Automatic Storage Management (ASM) à instance unique et il fait partie de la pile Oracle Clusterware. Lorsque CSS est configuré en mode autonome hors d'Oracle Clusterware, il est parfois appelé service CSS \"local\".\n\nComme vous installez Oracle Clusterware sur un ensemble de noeuds qui présente déjà un service CSS local, vous devez arrêter toutes les instances ASM et toutes les bases de données qui utilisent ASM, puis déconfigurer le CSS local sur ces noeuds, avant de poursuivre l'installation d'Oracle Clusterware. Pour ce faire, exécutez la commande 'localconfig delete' en tant qu'utilisateur root depuis OH/bin. Une fois l'installation et la configuration d'Oracle Clusterware terminées, CSS sera démarré et configuré de manière à s'exécuter depuis le répertoire d'origine Oracle Home Oracle Clusterware. Vous pourrez alors redémarrer les instances ASM et les bases de données qui utilisent ASM."},

    {"S_CHECK_CSS_STACK",                           "Vérification du statut CSS (Cluster Synchronization Services)..."},
    {"S_CHECK_CSS_STACK_DESCRIPTION",               "Cette vérification de prérequis garantit que le cluster se trouve dans un état approprié pour la mise à niveau. Elle garantit également que CSS (Cluster Synchronization Service) est arrêté sur tous les noeuds du cluster et que des sous-répertoires spécifiques sont accessibles en écriture dans le répertoire d'origine Oracle Home."},
    {"S_CHECK_CSS_STACK_DESCRIPTION_WIN32",         "Cette vérification de prérequis garantit que le cluster se trouve dans un état approprié pour la mise à niveau. Elle vérifie que les services Cluster Synchronization Service (OracleCSService), Oracle Object Service et Oracle Cluster Volume Service (OracleClusterVolumeService) sont arrêtés sur tous les noeuds du cluster."},
    {"S_CHECK_CSS_STACK_ERROR",                     "L'état du cluster ne convient pas pour la mise à niveau. Certaines des conditions suivantes n'ont pas été remplies : CSS (Cluster Synchronization Service) est en cours d'exécution sur des noeuds du cluster et/ou les sous-répertoires appropriés du répertoire d'origine Oracle Home ne sont pas accessibles en écriture."},
    {"S_CHECK_CSS_STACK_ERROR_WIN32",               "L'état du cluster ne convient pas pour la mise à niveau. Les services Cluster Synchronization Service (OracleCSService), Oracle Object Service et Oracle Cluster Volume Service (OracleClusterVolumeService) sont en cours d'exécution sur certains noeuds de ce cluster."},
    {"S_CHECK_CSS_STACK_ACTION",                    "Pour mettre à niveau Oracle Clusterware 10g, vous devez arrêter CSS sur tous les noeuds et vérifier que des sous-répertoires spécifiques du répertoire d'origine Oracle Home Oracle Clusterware 10g sont accessibles en écriture sur tous les noeuds. Dans le répertoire \"upgrade/\", à la racine des supports Oracle Database 11g version 1, se trouve le script shell 'preupdate.sh', qui doit être exécuté sous le nom utilisateur root sur chacun des noeuds à mettre à niveau, avant de lancer le programme d'installation. Ce script arrêtera la pile Oracle Clusterware 10g sur le noeud et préparera le répertoire d'origine Oracle Home Oracle Clusterware 10g pour la mise à niveau. Ce script peut être appelé via la commande suivante : 'preupdate.sh -crshome <Oracle 10g Release Clusterware Home location> -crsuser <Oracle 10g Release Clusterware user name>'."},
    {"S_CHECK_CSS_STACK_ACTION_WIN32",              "Pour mettre à niveau Oracle Clusterware, vous devez arrêter OracleCSService, Oracle Object Service et OracleClusterVolumeService sur tous les noeuds."},

    {"0",                   "{0}"},
    {"10000",               "{0}"},
    {"10001",               "Une exception native s''est produite {0}"},
    {"10002",               "Une exception de cluster s'est produite"},
    {"10003",               "Fichier illisible"},
    {"10004",               "Exception de fichier introuvable"},
    {"10005",               "Une exception d'E/S s'est produite"},
    {"10006",               "Une exception de sécurité s'est produite"},
    {"10007",               "Une exception s'est produite lors de la fermeture du programme de lecture mis en mémoire tampon"},
    {"10008",               "Une exception d'interruption s'est produite"},
    {"10009",               "Exception de l'API SRVM"},
    {"10010",               "La variable d''environnement ORACLE_HOME est paramétrée sur {0}."},
    {"10011",               "La variable d''environnement ORACLE_SID est paramétrée sur {0}."},
    {"10012",               "La variable d''environnement ORA_CRS_HOME est paramétrée sur {0}."},
    {"10013",               "Une exception d''hôte inconnu s''est produite {0}."},
    {"10014",               "Une exception de plate-forme non prise en charge s''est produite {0}."},
    {"10015",               "Une exception de socket s''est produite {0}."},
    {"10016",               "Une exception de format de nombre s''est produite {0}."},
    {"10017",               "ORACLE_HOME est NULL."},
    {"10018",               "CRS_HOME est NULL."},
    {"10019",               "Cluster non valide. Aucun noeud détecté."},
    {"10020",               "Les dossiers suivants ne sont pas accessibles en écriture : {0}."},
    {"10021",               "La pile CSS est en cours d''exécution sur les noeuds suivants : {0}."},
    {"10022",               "Le fichier /etc/oratab n'existe pas."},
    {"10023",               "Le fichier /etc/oratab contient des entrées non valides"},
    {"10024",               "Le fichier /etc/oratab comporte une entrée pour un répertoire d'origine Oracle Home ASM qui n'existe pas"},
    {"10025",               "Le répertoire d'origine Oracle Home correspondant à un service ASM en cours d'exécution sur l'ordinateur n'existe pas."},
    {"10026",               "Le répertoire d'origine Oracle Home où ASM a été configuré n'est pas valide"},
    {"10027",               "L'inventaire Oracle détecté n'est pas valide"},
    {"10028",               "Plusieurs instances d'OracleASMService ont été détectées."},
    {"10029",               "Le programme d'installation n'a pas pu détecter l'emplacement d'Oracle Cluster Registry à partir du fichier /etc/oracle/ocr.loc."},
    {"10030",               "Le programme d'installation signale qu'une instance ASM est configurée sur le système, mais que le service Cluster Synchronization Service (CSS) dépendant n'est pas configuré correctement, car le répertoire d'origine Oracle Home indiqué dans le fichier /etc/oracle/ocr.loc n'est pas valide."},
    {"10031",               "Le programme d'installation signale qu'une instance ASM est configurée sur le système, mais que le service Cluster Synchronization Service (CSS) dépendant n'est pas configuré correctement, car le fichier de configuration nécessaire, /etc/oracle/ocr.loc, n'existe pas."},
    {"10032",               "Le programme d'installation signale que le service Cluster Synchronization Service (CSS) est arrêté."},
    {"10033",               "Limite stricte de nombre maximal de processus pour un seul utilisateur"},
    {"10034",               "Limite ajustable de nombre maximal de processus pour un seul utilisateur"},
    {"10035",               "Limite stricte de nombre maximal de descripteurs de fichier ouverts"},
    {"10036",               "Limite ajustable de nombre maximal de descripteurs de fichier ouverts"},
    {"10037",               "Limite de nombre maximal de processus pour un seul utilisateur"},
    {"10038",               "Limite de nombre maximal de descripteurs de fichier ouverts"},
    {"10039",               "Les paramètres existants suivants ont été détectés..."},
    {"10040",               "\nSuccès >>\t"},
    {"10041",               "\nEchec >>\t"},
    {"10042",               "Impossible de déterminer la valeur SHELL par défaut. Vérifiez si la variable d'environnement SHELL est correctement définie."},
    {"10043",               "Le programme d'installation a détecté l'existence d'un clusterware 9i sur le système. Cependant, il n'a pas pu déterminer le statut du démon GSD (Global Services Daemon) 9i . Avant de continuer, vérifiez que le démon GSD 9i est arrêté sur tous les noeuds sélectionnés du cluster."},
    {"10044",               "Le programme d'installation signale qu'Oracle Cluster Manager (oracm) 9i est arrêté. Ce processus doit être démarré sur tous les noeuds du cluster pour que vous puissiez poursuivre..."},
    {"10045",               "Espace disque disponible sur {0} : {1} Mo."},

    {"S_CHECK_PATCHES",                             "Vérification des patches de système d'exploitation recommandés..."},
    {"S_CHECK_PATCHES_DESCRIPTION",                 "Il s'agit d'une condition de prérequis permettant de vérifier que les patches recommandés pour l'installation de l'application sont disponibles sur le système."},
    {"S_CHECK_PATCHES_ERROR",                       "Certains patches recommandés sont absents (voir ci-dessus)."},
    {"S_CHECK_PATCHES_ACTION",                      "En réalité, vous avez peut-être installé des patches qui ont rendu ces patches obsolètes, auquel cas vous pouvez poursuivre l'installation sans problème. Dans le cas contraire, il est conseillé de ne pas continuer. Pour savoir comment vous procurer les patches manquants, reportez-vous au fichier readme."},

    {"S_CHECK_KERNEL_PARAMETERS",                   "Vérification du respect des recommandations liées aux paramètres de noyau..."},
    {"S_CHECK_KERNEL_PARAMETERS_DESCRIPTION",       "Il s'agit d'une condition de prérequis permettant de vérifier que les paramètres minimaux obligatoires du noyau sont configurés."},
    {"S_CHECK_KERNEL_PARAMETERS_ERROR",             "Les paramètres du noyau ne respectent pas la configuration minimale requise (voir ci-dessus)."},
    {"S_CHECK_KERNEL_PARAMETERS_ACTION",            "Exécutez les instructions propres au système d'exploitation pour mettre à jour les paramètres du noyau."},

    {"S_CHECK_CPU",                                 "Vérification de la vitesse de l'UC"},
    {"S_CHECK_CPU_DESCRIPTION",                     "Il s'agit d'une condition de prérequis permettant de vérifier que la vitesse de l'UC respecte la configuration minimale requise."},
    {"S_CHECK_CPU_ERROR",                           "Le système fonctionne avec une UC trop lente pour le logiciel Oracle."},
    {"S_CHECK_CPU_ACTION",                          "Vérifiez que le système fonctionne avec une UC dotée de la vitesse minimale obligatoire."},

    {"S_CHECK_ROOT_ACCESS",                         "Recherche de l'accès root (racine)..."},
    {"S_CHECK_ROOT_ACCESS_DESCRIPTION",             "Il s'agit d'une condition de prérequis permettant de vérifier que l'utilisateur dispose de l'accès root (racine)."},
    {"S_CHECK_ROOT_ACCESS_ERROR",                   "Dans le cadre de la procédure d'installation, le programme d'installation d'Oracle Database 11g exige que vous exécutiez certains scripts en tant qu'utilisateur root."},
    {"S_CHECK_ROOT_ACCESS_ACTION",                  "Vérifiez que vous disposez des privilèges nécessaires pour exécuter les scripts en tant qu'utilisateur root."},
    {"S_CHECK_ROOT_ACCESS_INFORMATION",             ""},

    {"S_CHECK_ORACLE_HOME_SANITY",                  "Recherche, dans le répertoire d'origine Oracle Home fourni, de tout autre produit Oracle hébergé non compatible avec le produit en cours d'installation."},
    {"S_CHECK_ORACLE_HOME_SANITY_DESCRIPTION",      "Il s'agit d'une condition de prérequis permettant de vérifier qu'aucun autre produit Oracle non compatible n'est présent dans le répertoire d'origine ORACLE_HOME."},
    {"S_CHECK_ORACLE_HOME_SANITY_ERROR",            "Impossible d'installer ce produit dans un répertoire d'origine Oracle Home existant de version 7.x - 8.0.x ou 8.1.3 - 9.2.0, ou Oracle9i Application Server, Oracle9i Developer Suite ou Oracle 10g version Clusterware."},
    {"S_CHECK_ORACLE_HOME_SANITY_ACTION",           "Indiquez un répertoire d'origine Oracle Home ne contenant aucun des produits répertoriés."},

    {"S_CHECK_PROPER_OH_CLEANUP",                   "Recherche du nettoyage système approprié..."},
    {"S_CHECK_PROPER_OH_CLEANUP_DESCRIPTION",       "Il s'agit d'une condition de prérequis permettant de vérifier que le système a été correctement nettoyé."},
    {"S_CHECK_PROPER_OH_CLEANUP_ERROR",             "Le programme d'installation a détecté qu'une instance ASM (Automatic Storage Management) est configurée de manière incorrecte ou a été mal nettoyée à partir d'une installation précédente."},
    {"S_CHECK_PROPER_OH_CLEANUP_ACTION_LINUX",      "Vous devez enlever complètement l'instance ASM en supprimant l'entrée correspondante dans le fichier oratab ou la configurer correctement en vous assurant que le fichier oratab est mis à jour pour pointer vers un répertoire d'origine Oracle Home valide où ASM est configuré."},
    {"S_CHECK_PROPER_OH_CLEANUP_ACTION_WIN",        "Vous devez enlever complètement l'instance ASM en enlevant le service ASM de Service Control Manager ou configurer correctement cette instance en vous assurant que le service ASM est associé à un répertoire d'origine Oracle Home valide où ASM est configuré."},

    {"S_CHECK_REQUIRED_PROCESSES",                  "Analyse de la configuration Automatic Storage Management (ASM)..."},
    {"S_CHECK_REQUIRED_PROCESSES_DESCRIPTION",      "Condition de prérequis permettant de vérifier que tous les processus obligatoires sont en fonctionnement sur le système."},
    {"S_CHECK_REQUIRED_PROCESSES_ERROR",            "Le programme d'installation signale qu'une instance Automatic Storage Management (ASM) est configurée sur le système, qui peut être arrêtée ou mal configurée. Cela empêche le programme d'installation de collecter les informations pertinentes nécessaires à la mise à niveau."},
    {"S_CHECK_REQUIRED_PROCESSES_ACTION_LINUX",     "Si une instance ASM (Automatic Storage Management) est configurée correctement sur votre système, elle doit être démarrée en même temps que le service Cluster Synchronization Service (CSS), pour que le programme d'installation puisse collecter avec précision les informations de mise à niveau."},

    {"S_CHECK_SHELL_LIMITS",                        "Vérification des limites Shell..."},
    {"S_CHECK_SHELL_LIMITS_DESCRIPTION",            "Cette vérification garantit que les limites recommandées sont définies pour certains paramètres Shell."},
    {"S_CHECK_SHELL_LIMITS_ERROR",                  "Le programme d'installation a détecté que les limites indiquées pour les paramètres Shell signalés ne correspondent pas à celles recommandées."},
    {"S_CHECK_SHELL_LIMITS_ACTION",                 "Les valeurs limites Shell recommandées sont les suivantes : \n<1> Pour tcsh, csh et zsh :\n\ta. nombre maximal de descripteurs de fichier ouverts : 65 536 \n\tb. nombre maximal de processus d'un utilisateur : 16 384\n<2> Pour ksh, bash et sh : \n\ta. nombre maximal de descripteurs de fichier ouverts : 65 536 (hard) ; 1 024 (soft) \n\tb. nombre maximal de processus d'un utilisateur : 16 384 (hard) ; 2 047 (soft)\nReportez-vous à la documentation pour obtenir les instructions nécessaires au paramétrage des limites Shell sur les valeurs recommandées."},

    {"S_CHECK_PATH_ENV_VAR_LEN",                    "Vérification de la longueur de la variable d'environnement PATH..."},
    {"S_CHECK_PATH_ENV_VAR_LEN_DESCRIPTION",        "Condition de prérequis permettant de vérifier si la variable d'environnement PATH respecte le nombre de caractères maximal autorisé. Sous Windows XP et Windows 2003, le maximum admis est de 8 191 caractères. Sous Windows 2000, NT et 98, il est de 1 023 caractères."},
    {"S_CHECK_PATH_ENV_VAR_LEN_ERROR",              "La variable d'environnement PATH dépasse le nombre maximal de caractères admis."},
    {"S_CHECK_PATH_ENV_VAR_LEN_ACTION",             "Au cours de l'installation, Oracle ajoute ORACLE_HOME/bin à la fin de variable d'environnement PATH. Les outils de configuration éventuellement exécutés après l'installation peuvent dépendre de PATH. Toutefois, la variable d'environnement PATH de votre système dépasse le nombre maximal de caractères admis. Par conséquent, Oracle ne peut pas ajouter le dossier ORACLE_HOME/bin dans PATH. Sous Windows XP et Windows 2003, le nombre maximal de caractères autorisé est de 8 191. Sous Windows 2000, NT et 98, le maximum est de 1 023. Enlevez les entrées inutiles de la variable d'environnement PATH."},

    {"S_CHECK_TEMP_DISKSPACE",                      "Vérification de la présence d'un espace suffisant dans le répertoire TEMP..."},
    {"S_CHECK_TEMP_DISKSPACE_DESCRIPTION",           "Permet de vérifier qu'il existe suffisamment d'espace libre dans le répertoire système TEMP."},
    {"S_CHECK_TEMP_DISKSPACE_ERROR",                 "Le programme d'installation signale que l'espace disque disponible dans le répertoire TEMP est insuffisant pour créer une base de données."},
    {"S_CHECK_TEMP_DISKSPACE_ACTION",                "Vérifiez que le répertoire TEMP contient 400 Mo d'espace libre."},

    {"S_CHECK_PATH_FOR_OTHER_ORACLEHOMES",          "Vérification de la variable d'environnement PATH..."},
    {"S_CHECK_PATH_FOR_OTHER_ORACLEHOMES_DESCRIPTION",  "Permet de vérifier que la variable d'environnement PATH ne contient aucun autre répertoire d'origine ORACLE_HOME."},
    {"S_CHECK_PATH_FOR_OTHER_ORACLEHOMES_ERROR",        "Le programme d'installation signale que la variable d'environnement PATH inclut d'autres répertoires d'origine ORACLE_HOME."},
    {"S_CHECK_PATH_FOR_OTHER_ORACLEHOMES_ACTION",       "Redémarrez le programme d'installation après avoir enlevé les autres répertoires ORACLE_HOME de la variable PATH."},

    {"S_CHECK_LD_LIBRARY_PATH_ENV",                    "Vérification de la variable d'environnement LD_LIBRARY_PATH..."},
    {"S_CHECK_LD_LIBRARY_PATH_ENV_DESCRIPTION",         "Permet de vérifier que la variable d'environnement LD_LIBRARY_PATH ne contient aucun autre répertoire d'origine ORACLE_HOME."},
    {"S_CHECK_LD_LIBRARY_PATH_ENV_ERROR",               "Le programme d'installation signale que la variable d'environnement LD_LIBRARY_PATH inclut d'autres répertoires d'origine ORACLE_HOME."},
    {"S_CHECK_LD_LIBRARY_PATH_ENV_ACTION",              "Redémarrez le programme d'installation après avoir enlevé les autres répertoires ORACLE_HOME de la variable LD_LIBRARY_PATH."}

  };

  /**
   * Called by the ListResourceBundle base class to obtain the rows it indexes. Each row must have
   * exactly two elements: a String key at index 0 and a non-null value at index 1, or building the
   * lookup fails. Not every check family has the same suffixes.
   * S_CHECK_ORACLE_HOME_COMPATIBILITY_INSTANTCLIENT has only _ERROR and _ACTION. The DHCP check
   * splits its action into _WIN_ACTION and _LINUX_ACTION. S_CHECK_PROPER_OH_CLEANUP uses
   * _ACTION_LINUX and _ACTION_WIN, while S_CHECK_REQUIRED_PROCESSES has only _ACTION_LINUX.
   * S_CHECK_CSS_STACK adds _WIN32 forms of its description, error and action. A caller that builds
   * keys from a check name plus a suffix must request a suffix that exists for that family, or the
   * lookup misses.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so every call and every bundle instance
    // sees the same rows. The field has package access, so other classes in this package can read
    // or alter its elements directly. An element changed that way is what any later getContents
    // call will return.
    return contents;
  }


}
