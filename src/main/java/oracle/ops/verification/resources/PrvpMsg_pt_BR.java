package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * Being a ListResourceBundle subclass whose name ends in _pt_BR, this class is picked by
 * ResourceBundle.getBundle for the pt_BR locale. A key absent from this table is looked up in the
 * bundle's parent chain, and if no bundle in the chain has it, MissingResourceException is thrown.
 * Callers must read entries with getObject or getStringArray, because each value is a String[];
 * getString would throw ClassCastException on the cast to String.
 */
public class PrvpMsg_pt_BR extends ListResourceBundle
implements PrvpMsgID
{

    /**
     * ListResourceBundle calls this to load its lookup map, and it returns the shared static array
     * itself rather than a copy. Each row is read as key at index 0 and value at index 1. A null
     * key or value makes loading fail with NullPointerException. If a key appears twice, the later
     * row replaces the earlier one in the map.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Built once when the class is initialized and reused by every lookup. The order of rows does
     * not affect results, since lookups go through the map built from them. The key ranges are
     * grouped by use: 1000 to 1044 are command-line validation errors, 2000 to 2217 are option,
     * stage and component descriptions, 3000 to 3108 are usage headers and notes, and 3500 to 3508
     * are generic parser messages. Texts with {0} or {1} carry numbered placeholders for the
     * caller to fill in. Most entries keep only the bare "*Causa:" and "*Ação:" labels; key 1044
     * is the only one whose cause and action carry text. A new entry needs a unique numeric string
     * key and a three-element String array in the same order as the others.
     */
    static private final Object[][] contents = {
  	{ "1000", new String[] {
            "O gerenciador de par\u00e2metros n\u00e3o foi inicializado",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
      	{ "1001", new String[] {
            "Sintaxe  de linha de comando inv\u00e1lida.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1002", new String[] {
            "Uma lista de n\u00F3s deve ser especificada. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1003", new String[] {
            "Uma ID de armazenamento deve ser especificada. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1004", new String[] {
            "Um sistema de arquivos deve ser especificado. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1005", new String[] {
            "A Home do CRS deve ser especificada. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1006", new String[] {
            "O Oracle Home deve ser especificado. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1007", new String[] {
            "Um produto deve ser especificado. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1008", new String[] {
            "Uma lista de interface ou um endere\u00E7o IP deve ser especificado. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1009", new String[] {
            "O n\u00FAmero de n\u00F3s fornecido n\u00E3o corresponde ao n\u00FAmero de endere\u00E7os IP fornecido. Forne\u00E7a o n\u00FAmero correspondente dos endere\u00E7os IP.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1010", new String[] {
            "Um local de armazenamento deve ser especificado. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1011", new String[] {
            "O espa\u00E7o em disco deve ser especificado. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1012", new String[] {
            "Uma opera\u00E7\u00E3o deve ser especificada. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1013", new String[] {
            "Um n\u00F3 de refer\u00EAncia n\u00E3o pode conter v\u00E1rios valores. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1014", new String[] {
            "Um local de armazenamento n\u00E3o pode conter v\u00E1rios valores. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1015", new String[] {
            "O Osdba deve ser um \u00FAnico nome de grupo. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1016", new String[] {
            "O grupo de invent\u00E1rios Oracle deve ser um \u00FAnico nome de grupo. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1017", new String[] {
            "Um n\u00F3 de origem n\u00E3o pode conter v\u00E1rios valores. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1018", new String[] {
            "Uma opera\u00E7\u00E3o n\u00E3o pode conter v\u00E1rios valores. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1019", new String[] {
            "Opera\u00E7\u00E3o inv\u00E1lida. Forne\u00E7a uma opera\u00E7\u00E3o v\u00E1lida. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1020", new String[] {
            "O sistema de arquivos n\u00E3o pode conter v\u00E1rios valores. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1021", new String[] {
            "A localiza\u00E7\u00E3o de OCR n\u00E3o pode conter v\u00E1rios valores. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1022", new String[] {
            "O disco de vota\u00E7\u00E3o deve ser uma localiza\u00E7\u00E3o \u00FAnica. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1023", new String[] {
            "Um \u00FAnico home do CRS deve ser especificado. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1024", new String[] {
            "Foram especificados n\u00FAmeros de porta inv\u00E1lidos; forne\u00E7a n\u00FAmeros de porta v\u00E1lidos. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1025", new String[] {
            "O Oracle Home n\u00E3o pode conter v\u00E1rios valores. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1026", new String[] {
            "Sintaxe de especifica\u00E7\u00E3o de espa\u00E7o de disco inv\u00E1lida. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1027", new String[] {
            "Produto inv\u00E1lido. Forne\u00E7a um nome de produto v\u00E1lido. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1028", new String[] {
            "N\u00E3o \u00E9 poss\u00EDvel especificar uma lista de endere\u00E7o IP com a op\u00E7\u00E3o 'all' da lista de n\u00F3. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1029", new String[] {
            "N\u00E3o \u00E9 poss\u00EDvel tratar o tamanho de espa\u00E7o de disco especificado.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1030", new String[] {
            "N\u00E3o \u00E9 poss\u00EDvel usar um endere\u00E7o IP como nome de n\u00F3. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1031", new String[] {
            "O produto n\u00E3o pode conter v\u00E1rios valores. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
         { "1033", new String[] {
            "O flag \"-asm\" \u00E9 necess\u00E1rio com as op\u00E7\u00F5es  \"-asmgrp\" ou \"-asmdev\".",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1034", new String[] {
            "A op\u00E7\u00E3o -service ou -profile deve ser especificada.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1035", new String[] {
            "O diret\u00F3rio de corre\u00E7\u00E3o n\u00E3o pode conter v\u00E1rios valores. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1036", new String[] {
            "A op\u00E7\u00E3o \"-fixupdir\" deve seguir um flag \"-fixup\".",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1037", new String[] {
            "O valor da op\u00E7\u00E3o \"{0}\" n\u00E3o foi encontrado.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1038", new String[] {
            "asmgrp deve ser um nome de grupo simples. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
         { "1039", new String[] {
            "Tipo de arquivo de armazenamento inv\u00E1lido especificado. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1040", new String[] {
            "A op\u00E7\u00E3o -clustername deve ser especificada",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1041", new String[] {
            "O valor especificado \"{0}\" n\u00E3o \u00E9 um n\u00FAmero",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1042", new String[] {
            "O endere\u00E7o IP virtual do GNS deve estar no formato {<IP_name>|<IP_address>}/<net_mask>/<interface_name>. IP_name \u00E9 um nome, que resolve para um IP. IP_address \u00E9 um endere\u00E7o IP. net_mask \u00E9 a m\u00E1scara de subrede do IP. interface_name \u00E9 a interface na qual o IP ser\u00E1 iniciado.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1043", new String[] {
            "A op\u00E7\u00E3o -n ou -file commandline deve ser especificada",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "1044", new String[] {
            "Ocorreu um erro ao abrir arquivo de configura\u00E7\u00E3o \"{0}\"",
            "*Causa: N\u00E3o foi poss\u00EDvel abrir o arquivo de configura\u00E7\u00E3o. Ele n\u00E3o existe ou voc\u00EA n\u00E3o tem permiss\u00E3o de acesso de leitura.",
            "*A\u00E7\u00E3o: Forne\u00E7a um arquivo de configura\u00E7\u00E3o utiliz\u00E1vel."}
        },
        { "2000", new String[] {
            "\u00E9 a lista separada por v\u00EDrgulas de nomes de n\u00F3s qualificados de n\u00E3o dom\u00EDnio, na qual o teste deve ser executado.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2001", new String[] {
            "se \"all\" for especificado, todos os n\u00F3s no cluster ser\u00E3o usados para verifica\u00E7\u00E3o.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2002", new String[] {
            "\u00E9 o n\u00F3 que ser\u00E1 usado como refer\u00EAncia.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2003", new String[] {
            "\u00E9 o n\u00F3 no qual o teste de n\u00EDvel de alcance ser\u00E1 executado.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2004", new String[] {
            "indica que o oracle home est\u00E1 em um sistema de arquivos compartilhado.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2005", new String[] {
            "\u00E9 a lista separada por v\u00EDrgulas de IDs de armazenamento.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2006", new String[] {
            "\u00E9 o caminho de armazenamento.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2007", new String[] {
            "\u00E9 o espa\u00E7o em disco necess\u00E1rio, em unidades de bytes (B), kilobytes (K), megabytes (M) ou gigabytes (G).",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2008", new String[] {
            "\u00E9 a lista de caminhos separados por v\u00EDrgulas para voting disks.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2009", new String[] {
            "\u00E9 a lista de caminhos separados por v\u00EDrgulas para localiza\u00E7\u00F5es ou arquivos do OCR.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2010", new String[] {
            "\u00E9 a localiza\u00E7\u00E3o de home do CRS.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2011", new String[] {
            "para o produto Oracle Clusterware",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2012", new String[] {
            "para o produto Oracle Real Application Cluster",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2013", new String[] {
            "\u00E9 o n\u00FAmero da vers\u00E3o do produto.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2014", new String[] {
            "\u00E9 a localiza\u00E7\u00E3o do oracle home.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2015", new String[] {
            "\u00E9 o nome do grupo OSDBA. O default \u00E9 \"dba\".",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        {"2016", new String[] {
            "\u00E9 o nome do grupo de invent\u00E1rios Oracle. O default \u00E9 \"oinstall\".",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2017", new String[] {
            "\u00E9 a lista separada por v\u00EDrgulas de nomes de interface.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2018", new String[] {
            "\u00E9 a lista separada por v\u00EDrgulas de endere\u00E7os IP. A op\u00E7\u00E3o 'all' da lista de n\u00F3s n\u00E3o pode ser especificada com a op\u00E7\u00E3o de lista de endere\u00E7os IP.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2019", new String[] {
            "\u00E9 o nome do sistema de arquivos.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2020", new String[] {
            "verifica a equival\u00EAncia de usu\u00E1rio entre os n\u00F3s.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2021", new String[] {
            "verifica os privil\u00E9gios administrativos para a instala\u00E7\u00E3o de CRS.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2022", new String[] {
            "verifica os privil\u00E9gios administrativos para a instala\u00E7\u00E3o do banco de dados RAC.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2023", new String[] {
            "verifica os privil\u00E9gios administrativos para a configura\u00E7\u00E3o do banco de dados.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2024", new String[] {
            "p\u00F3s-verifica\u00E7\u00E3o de hardware e de sistema operacional",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2025", new String[] {
            "pr\u00E9-verifica\u00E7\u00E3o de configura\u00E7\u00E3o do CFS",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2026", new String[] {
            "p\u00F3s-verifica\u00E7\u00E3o de configura\u00E7\u00E3o do CFS",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2027", new String[] {
            "pr\u00E9-verifica\u00E7\u00E3o de instala\u00E7\u00E3o do CRS",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2028", new String[] {
            "p\u00F3s-verifica\u00E7\u00E3o de instala\u00E7\u00E3o do CRS",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2029", new String[] {
            "pr\u00E9-verifica\u00E7\u00E3o de instala\u00E7\u00E3o de banco de dados",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2030", new String[] {
            "pr\u00E9-verifica\u00E7\u00E3o de cria\u00E7\u00E3o de aplica\u00E7\u00E3o de n\u00F3",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2031", new String[] {
            "pr\u00E9-verifica\u00E7\u00E3o de configura\u00E7\u00E3o de banco de dados",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2032", new String[] {
            "pr\u00E9-verifica\u00E7\u00E3o de adi\u00E7\u00E3o de n\u00F3.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2033", new String[] {
            "p\u00F3s-verifica\u00E7\u00E3o de adi\u00E7\u00E3o de n\u00F3.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2034", new String[] {
            "p\u00F3s-verifica\u00E7\u00E3o de adi\u00E7\u00E3o de armazenamento.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2035", new String[] {
            "p\u00F3s-verifica\u00E7\u00E3o de modifica\u00E7\u00E3o de rede.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2036", new String[] {
            "As op\u00E7\u00F5es de est\u00E1gios v\u00E1lidos e os nomes dos est\u00E1gios s\u00E3o:",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2037", new String[] {
            "Os componentes v\u00E1lidos s\u00E3o:",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2038", new String[] {
            "verifica o n\u00EDvel de alcance entre os n\u00F3s",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2039", new String[] {
            "verifica a conectividade do n\u00F3 ",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2040", new String[] {
            "verifica a integridade de CFS",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2041", new String[] {
            "verifica a acessibilidade de armazenamento compartilhado",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2042", new String[] {
            "verifica a disponibilidade de espa\u00E7o",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2043", new String[] {
            "verifica os requisitos m\u00EDnimos do sistema",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2044", new String[] {
            "verifica a integridade do cluster",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2045", new String[] {
            "verifica a integridade do gerenciador de cluster",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2046", new String[] {
            "verifica a integridade de OCR",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2047", new String[] {
            "verifica a integridade de CRS",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2048", new String[] {
            "verifica os privil\u00E9gios administrativos",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2049", new String[] {
            "compara as propriedades com pares",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2050", new String[] {
            "verifica a exist\u00EAncia de aplica\u00E7\u00F5es de n\u00F3",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2051", new String[] {
            "Um n\u00F3 de refer\u00EAncia n\u00E3o pode ser comparado consigo mesmo. Forne\u00E7a uma lista de n\u00F3 excluindo o n\u00F3 de refer\u00EAncia.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2052", new String[] {
            "verifica a integridade de OLR",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2053", new String[] {
            "verifica a integridade de HA",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
         { "2054", new String[] {
            "pr\u00E9-verifica\u00E7\u00E3o de configura\u00E7\u00E3o de HA",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2055", new String[] {
            "p\u00F3s-verifica\u00E7\u00E3o de configura\u00E7\u00E3o de HA",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2056", new String[] {
            "para o produto Oracle High Availability",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2057", new String[] {
            "verifica a distribui\u00E7\u00E3o do software",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2058", new String[] {
            "verifica a integridade do ACFS",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2059", new String[] {
            "\u00E9 o nome do grupo ASM. O default \u00E9 \"dba\".",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2060", new String[] {
            "\u00E9 a lista de dispositivos planejados a serem usados pelo ASM.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2061", new String[] {
            "\u00E9 uma lista separada por v\u00EDrgulas dos grupos de discos de ASM a serem verificados.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2067", new String[] {
            "pr\u00E9-verifica\u00E7\u00E3o de Configura\u00E7\u00E3o do ACFS.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2068", new String[] {
            "p\u00F3s-verifica\u00E7\u00E3o de Configura\u00E7\u00E3o do ACFS.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2069", new String[] {
            "verifica a integridade de ASM",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2070", new String[] {
            "verifica se o Servi\u00E7o GPnP est\u00E1 ativo e em execu\u00E7\u00E3o.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2071", new String[] {
            "verifica a validade do perfil GPnP.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2072", new String[] {
            "verifica a integridade GPnP",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2073", new String[] {
            "verifica se todos os respondedores GNS s\u00E3o \u00EDntegros.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2074", new String[] {
            "verifica a validade do perfil GND.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2075", new String[] {
            "verifica a integridade de GNS",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2076", new String[] {
            "verifica a configura\u00E7\u00E3o da VARREDURA",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2077", new String[] {
            "verifica a integridade de OHASD",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
         { "2078", new String[] {
            "verifica a Sincroniza\u00E7\u00E3o do Rel\u00F3gio",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
         { "2079", new String[] {
            "\u00E9 o diret\u00F3rio no qual as instru\u00E7\u00F5es de corre\u00E7\u00E3o ser\u00E3o geradas. O default \u00E9 o diret\u00F3rio de trabalho de CVU.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2080", new String[] {
            "p\u00F3s-verifica\u00E7\u00E3o de dele\u00E7\u00E3o de n\u00F3.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2081", new String[] {
            "n\u00E3o verifica o servi\u00E7o de Sincroniza\u00E7\u00E3o do Oracle Cluster, mas verifica somente o servi\u00E7o de sincroniza\u00E7\u00E3o nativo das plataformas (como NTP)",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
         { "2082", new String[] {
            "verifica a configura\u00E7\u00F5es do Voting Disk e as defini\u00E7\u00F5es de UDEV",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2083", new String[] {
            "\u00E9 o tipo de arquivos Oracle que ser\u00E1 armazenado no dispositivo de armazenamento.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2084", new String[] {
            "Verifica a configura\u00E7\u00E3o de DNS",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2085", new String[] {
            "Verifica a configura\u00E7\u00E3o de DHCP",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
      { "2100", new String[] {
            "Verifica o n\u00EDvel de alcance do n\u00F3 de origem para os n\u00F3s especificados na lista de n\u00F3s. O n\u00F3 de origem \u00E9 especificado atrav\u00E9s da op\u00E7\u00E3o '-srcnode'. Se nenhum n\u00F3 de origem for especificado, o n\u00F3 local ser\u00E1 usado como n\u00F3 de origem.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2101", new String[] {
            "Verifica a conectividade entre os n\u00F3s especificados na lista de n\u00F3s. Se uma lista de interface for fornecida, a conectividade dever\u00E1 ser verificada usando-se as interfaces especificadas. Se nenhuma lista de interface for fornecida, as interfaces dispon\u00EDveis ser\u00E3o descobertas e a conectividade ser\u00E1 verificada usando-se cada uma delas.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2102", new String[] {
            "Verifica a integridade do sistema de arquivos OCFS fornecido pela op\u00E7\u00E3o '-f'. O compartilhamento do sistema de arquivos \u00E9 verificado nos n\u00F3s da lista de n\u00F3s. Se nenhuma op\u00E7\u00E3o '-n' for especificada, o compartilhamento ser\u00E1 verificado no n\u00F3 local.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2103", new String[] {
            "Verifica o compartilhamento das localiza\u00E7\u00F5es especificadas na op\u00E7\u00E3o '-s'. Se nenhuma op\u00E7\u00E3o '-s' for especificada, os tipos de armazenamento suportados ser\u00E3o descobertos e o compartilhamento de cada um deles ser\u00E1 verificado. O compartilhamento \u00E9 verificado nos n\u00F3s da lista de n\u00F3s. Se nenhuma op\u00E7\u00E3o '-t' for fornecida, a descoberta ou verifica\u00E7\u00E3o \u00E9 executada para o tipo 'arquivo de dados'. Se nenhuma op\u00E7\u00E3o '-n' for especificada, o compartilhamento ser\u00E1 verificado no n\u00F3 local. ",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2104", new String[] {
            "Verifica o espa\u00E7o livre em disco na localiza\u00E7\u00E3o fornecida pela op\u00E7\u00E3o '-l' em todos os n\u00F3s da lista de n\u00F3s. Se nenhuma op\u00E7\u00E3o '-n' for especificada, o n\u00F3 local ser\u00E1 usado para essa verifica\u00E7\u00E3o. ",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2105", new String[] {
            "Verifica os requisitos m\u00EDnimos do sistema para o produto especificado pela op\u00E7\u00E3o '-p' em todos os n\u00F3s da lista de n\u00F3s. Se nenhuma op\u00E7\u00E3o '-n' for especificada, o n\u00F3 local ser\u00E1 usado para essa verifica\u00E7\u00E3o. ",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2106", new String[] {
            "Verifica a integridade do cluster em todos os n\u00F3s da lista de n\u00F3s. Se nenhuma op\u00E7\u00E3o '-n' for fornecida, o n\u00F3 local ser\u00E1 usado para essa verifica\u00E7\u00E3o.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
         { "2107", new String[] {
            "Verifica a integridade do CSS (Cluster Synchronization Services) do Oracle em todos os n\u00F3s da lista de n\u00F3s. Se nenhuma op\u00E7\u00E3o '-n' for fornecida, o n\u00F3 local ser\u00E1 usado para essa verifica\u00E7\u00E3o.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
         { "2108", new String[] {
            "Verifica a exist\u00EAncia das aplica\u00E7\u00F5es de n\u00F3s em todos os n\u00F3s da lista de n\u00F3s. Se nenhuma op\u00E7\u00E3o '-n' for fornecida, o n\u00F3 local ser\u00E1 usado para essa verifica\u00E7\u00E3o. ",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2109", new String[] {
            "Verifica a integridade do Oracle Cluster Registry (OCR) em todos os n\u00F3s da lista de n\u00F3s. Se nenhuma op\u00E7\u00E3o '-n' for fornecida, o n\u00F3 local ser\u00E1 usado para essa verifica\u00E7\u00E3o. ",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2110", new String[] {
            "Verifica a integridade do Oracle Cluster Ready Services (CRS) em todos os n\u00F3s da lista de n\u00F3s. Se nenhuma op\u00E7\u00E3o '-n' for fornecida, o n\u00F3 local ser\u00E1 usado para essa verifica\u00E7\u00E3o.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2111", new String[] {
            "Verifica os privil\u00E9gios administrativos necess\u00E1rios para a opera\u00E7\u00E3o especificada pela op\u00E7\u00E3o '-o' em todos os n\u00F3s especificados na lista de n\u00F3s. As opera\u00E7\u00F5es s\u00E3o mutuamente exclusivas e somente uma opera\u00E7\u00E3o pode ser especificada por vez. Se nenhuma op\u00E7\u00E3o '-n' for especificada, o n\u00F3 local ser\u00E1 usado para essa verifica\u00E7\u00E3o. ",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
         { "2112", new String[] {
            "Verifica a compatibilidade dos n\u00F3s na lista de n\u00F3s em rela\u00E7\u00E3o ao n\u00F3 de refer\u00EAncia especificado pela op\u00E7\u00E3o '-refnode'. Se nenhuma op\u00E7\u00E3o '-refnode' for especificada, os valores de todos os n\u00F3s na lista de n\u00F3s ser\u00E3o reportados. ",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2113", new String[] {
            "Verifica a integridade do Oracle Cluster Registry (OLR) Local no n\u00F3 local. ",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2114", new String[] {
            "Verifica a integridade de Alta Disponibilidade no n\u00F3 local. ",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2115", new String[] {
            "Verifique os atributos dos arquivos instalados durante a instala\u00E7\u00E3o do Software Oracle. Se nenhuma op\u00E7\u00E3o '-n' for fornecida, a verifica\u00E7\u00E3o \u00E9 executada no n\u00F3 local. Por default, os arquivos do home do Clusterware s\u00E3o verificados, se o oracle home for especificado pela op\u00E7\u00E3o -d, os arquivos do home do banco de dados s\u00E3o verificados.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
         { "2116", new String[] {
            "Verifica a integridade do Oracle ASM Cluster File System (ACFS) em todos os n\u00F3s da lista de n\u00F3s. Se nenhuma op\u00E7\u00E3o '-n' for fornecida, o n\u00F3 local ser\u00E1 usado para essa verifica\u00E7\u00E3o.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2117", new String[] {
            "Verifica a integridade do Automatic Storage Manager(ASM) em todos os n\u00F3s da lista de n\u00F3s. Se nenhuma op\u00E7\u00E3o '-n' for fornecida, o n\u00F3 local ser\u00E1 usado para essa verifica\u00E7\u00E3o.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2118", new String[] {
            "Verifica a integridade de GPnP em todos os n\u00F3s da lista de n\u00F3s. Se nenhuma op\u00E7\u00E3o '-n' for fornecida, o n\u00F3 local ser\u00E1 usado para essa verifica\u00E7\u00E3o.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2119", new String[] {
            "Verifica a integridade do GNS em todos os n\u00F3s do cluster.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2120", new String[] {
            "Verifica a configura\u00E7\u00E3o do Nome de Acesso de Cliente \u00DAnico. ",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2121", new String[] {
            "Verifica a integridade do OHASD em todos os n\u00F3s da lista de n\u00F3s. Se nenhuma op\u00E7\u00E3o '-n' for fornecida, o n\u00F3 local ser\u00E1 usado para essa verifica\u00E7\u00E3o. ",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2123", new String[] {
            "Verifica a configura\u00E7\u00E3o do Oracle Cluster Time Synchronization Service (CTSS) em todos os n\u00F3s da lista de n\u00F3s. Se nenhuma op\u00E7\u00E3o '-n' for fornecida, o n\u00F3 local ser\u00E1 usado para essa verifica\u00E7\u00E3o. ",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2124", new String[] {
            "Verifica a configura\u00E7\u00E3o de Voting Disks do Oracle Clusterware e as defini\u00E7\u00F5es de UDEV em todos os n\u00F3s da lista de n\u00F3s. Se nenhuma op\u00E7\u00E3o '-n' for fornecida, o n\u00F3 local ser\u00E1 usado para essa verifica\u00E7\u00E3o. ",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2125", new String[] {
            "Nome do cluster",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2126", new String[] {
            "Lista separada por v\u00EDrgulas de nomes da aplica\u00E7\u00E3o VIP",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2127", new String[] {
            "A porta na qual os pacotes DHCP ser\u00E3o enviados. O valor default desta porta \u00E9 67." ,
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2128", new String[] {
            "Nome do subdom\u00EDnio do GNS" ,
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2129", new String[] {
            "Endere\u00E7o VIP de GNS" ,
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2130", new String[] {
            "Porta na qual o servidor DNS de teste deve fazer listening. O valor default desta porta \u00E9 53." ,
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2131", new String[] {
            "O CVU inicia o GNS VIP e um servidor DNS de teste e aguarda a conex\u00E3o do cliente" ,
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2132", new String[] {
            "O CVU atuar\u00E1 como cliente e estabelecer\u00E1 conex\u00E3o com a inst\u00E2ncia do servidor CVU iniciada em outro n\u00F3 para verificar a delega\u00E7\u00E3o do subdom\u00EDnio do GNS" ,
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2133", new String[] {
            "Verifique a configura\u00E7\u00E3o do GNS ap\u00F3s a instala\u00E7\u00E3o do Clusterware" ,
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2134", new String[] {
            "Verifique a configura\u00E7\u00E3o do GNS antes da instala\u00E7\u00E3o do Clusterware" ,
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2135", new String[] {
            "Verifica se a delega\u00E7\u00E3o do subdom\u00EDnio do GNS foi configurada corretamente no servidor DNS. Inicie 'cluvfy comp dns -server' em um n\u00F3 do cluster. Em cada n\u00F3 do cluster, execute 'cluvfy comp dns -client' para verificar a configura\u00E7\u00E3o do servidor DNS do cluster. No \u00FAltimo n\u00F3, especifique a op\u00E7\u00E3o '-last' para encerrar a inst\u00E2ncia 'cluvfy comp dns -server'. Se a porta for menor que 1024, o CVU ter\u00E1 que ser executado como raiz." ,
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2136", new String[] {
            "Inicie um servidor DNS de teste para o subdom\u00EDnio do GNS" ,
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2137", new String[] {
            "Valide a conectividade com um servidor DNS de teste iniciado no endere\u00E7o especificado" ,
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2138", new String[] {
            "Valide a conectividade com o servidor DNS de teste iniciado no endere\u00E7o especificado e encerre depois que todas as valida\u00E7\u00F5es forem conclu\u00EDdas" ,
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2139", new String[] {
            "Verifica se o servidor DHCP existe na rede e se \u00E9 capaz de fornecer o n\u00FAmero necess\u00E1rio de endere\u00E7os IP. Esta verifica\u00E7\u00E3o tamb\u00E9m verifica o tempo de resposta do servidor DHCP. As verifica\u00E7\u00F5es s\u00E3o todas feitas no n\u00F3 local. Para valores de porta menores que 1024, o CVU precisa ser executado como usu\u00E1rio raiz." ,
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2140", new String[] {
            "Endere\u00E7o IP virtual do GNS no formato {<IP_name>|<IP_address>}/<net_mask>/<interface_name>. IP_name \u00E9 um nome, que resolve para um IP. IP_address \u00E9 um endere\u00E7o IP. net_mask \u00E9 a m\u00E1scara de subrede do IP. interface_name \u00E9 a interface na qual o IP ser\u00E1 iniciado." ,
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2141", new String[] {
            "Verifica a integridade de GNS em todos os n\u00F3s da lista de n\u00F3s. Se nenhuma op\u00E7\u00E3o '-n' for fornecida, o n\u00F3 local ser\u00E1 usado para essa verifica\u00E7\u00E3o." ,
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2142", new String[] {
            "Se a op\u00E7\u00E3o \"-noctss\" for especificada, ent\u00E3o a verifica\u00E7\u00E3o do Oracle CTSS n\u00E3o ser\u00E1 executada, em vez disso, a Sincroniza\u00E7\u00E3o de Tempo nativo das plataformas ser\u00E1 verificada." ,
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2150", new String[] {
            "\u00E9 a lista separada por v\u00EDrgulas de endere\u00E7os IP virtuais.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2200", new String[] {
            "Executa as verifica\u00E7\u00F5es apropriadas de rede e armazenamento em todos os n\u00F3s da lista de n\u00F3s. Se a op\u00E7\u00E3o '-s' for especificada, o compartilhamento dos locais de armazenamento especificados ser\u00E1 verificado para os tipos de armazenamento suportados. Se nenhuma op\u00E7\u00E3o '-s' for fornecida, os tipos de armazenamento suportados ser\u00E3o descobertos e o compartilhamento de cada um deles ser\u00E1 verificado.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2201", new String[] {
            "Executa as verifica\u00E7\u00F5es apropriadas em todos os n\u00F3s da lista de n\u00F3s antes de configurar o Oracle Cluster File System (OCFS). ",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2202", new String[] {
            "Executa as verifica\u00E7\u00F5es apropriadas ap\u00F3s a configura\u00E7\u00E3o do Oracle Cluster File System (OCFS). Essa verifica\u00E7\u00E3o \u00E9 feita em todos os n\u00F3s da lista de n\u00F3s do sistema de arquivos especificado pela op\u00E7\u00E3o '-f'. ",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
          { "2203", new String[] {
            "Executa as verifica\u00E7\u00F5es apropriadas em todos os n\u00F3s da lista de n\u00F3s antes da configura\u00E7\u00E3o do CRS (Cluster Ready Services). A op\u00E7\u00E3o -n ou -file deve ser especificada. Executa verifica\u00E7\u00F5es adicionais se as op\u00E7\u00F5es '-c' e '-q' forem especificadas. Se um valor para '-asmgrp' n\u00E3o for especificado, ent\u00E3o o mesmo grupo do Oracle Inventory ser\u00E1 usado. Se um valor para '-asmdev' n\u00E3o for especificado, ent\u00E3o um valor dependente do sistema operacional interno ser\u00E1 usado.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2204", new String[] {
            "executa as verifica\u00E7\u00F5es apropriadas em todos os n\u00F3s da lista de n\u00F3s ap\u00F3s a configura\u00E7\u00E3o do CRS (Cluster Ready Services).",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2205", new String[] {
            "Executa as verifica\u00E7\u00F5es apropriadas em todos os n\u00F3s da lista de n\u00F3s antes da configura\u00E7\u00E3o de um banco de dados RAC. ",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2206", new String[] {
            "Executa as verifica\u00E7\u00F5es apropriadas em todos os n\u00F3s da lista de n\u00F3s antes da configura\u00E7\u00E3o de um banco de dados RAC. ",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2207", new String[] {
            "Executa as verifica\u00E7\u00F5es apropriadas no n\u00F3 local antes de configurar uma instala\u00E7\u00E3o de Alta Disponibilidade (HA). ",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
         { "2208", new String[] {
            "executa as verifica\u00E7\u00F5es apropriadas no n\u00F3 local ap\u00F3s a configura\u00E7\u00E3o da instala\u00E7\u00E3o de Alta Disponibilidade (HA). ",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2209", new String[] {
            "executa as verifica\u00E7\u00F5es apropriadas no(s) n\u00F3(s) a serem adicionadas ao cluster existente e verifica a integridade do cluster antes do(s) n\u00F3(s) ser adicionado. ",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2210", new String[] {
            "executa as verifica\u00E7\u00F5es apropriadas no(s) n\u00F3(s) a ser removido do cluster existente e verifica a integridade do cluster antes do(s) n\u00F3(s) ser removido. ",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
         { "2211", new String[] {
            "executa as verifica\u00E7\u00F5es apropriadas no cluster existente para verificar a integridade do cluster ap\u00F3s o(s) n\u00F3(s) tem sido adicionado. ",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
         { "2212", new String[] {
            "executa as verifica\u00E7\u00F5es apropriadas no cluster existente para verificar o cluster ap\u00F3s o(s) n\u00F3(s) ter sido removido. ",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2213", new String[] {
            "executa as verifica\u00E7\u00F5es apropriadas no cluster existente antes de continuar a configura\u00E7\u00E3o do Sistema de Arquivos de Cluster de ASM.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2214", new String[] {
            "executa as verifica\u00E7\u00F5es apropriadas no cluster existente ap\u00F3s a conclus\u00E3o da configura\u00E7\u00E3o do Sistema de Arquivos de Cluster de ASM.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2215", new String[] {
            "executar verifica\u00E7\u00F5es no nome do dom\u00EDnio do GNS e GNS VIP antes da instala\u00E7\u00E3o do Clusterware",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2216", new String[] {
            "Nome do subdom\u00EDnio do GNS",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "2217", new String[] {
            "Endere\u00E7o IP virtual do GNS",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "3000", new String[] {
            "USAGE:",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "3001", new String[] {
            "DESCRIPTION:",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "3100", new String[] {
            "Se o grupo 'Invent\u00E1rio Oracle' n\u00E3o for especificado, 'oinstall' ser\u00E1 usado como grupo de invent\u00E1rios. ",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "3101", new String[] {
            "Se o grupo OSDBA n\u00E3o for especificado, 'dba' ser\u00E1 usado como grupo OSDBA. ",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "3102", new String[] {
            "Se a op\u00E7\u00E3o '-fixup' for especificada, na falha de verifica\u00E7\u00E3o, as instru\u00E7\u00F5es de corre\u00E7\u00E3o s\u00E3o geradas, se aceit\u00E1veis. A op\u00E7\u00E3o '-fixupdir' pode ser usada para especificar um diret\u00F3rio espec\u00edfico no qual as instru\u00E7\u00F5es de corre\u00E7\u00E3o devem ser geradas. ",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },

        { "3103", new String[] {
            "Se a op\u00E7\u00E3o -crshome for especificada, o local do sistema de arquivos fornecido ser\u00E1 verificado quanto ao espa\u00E7o livre suficiente para uma instala\u00E7\u00E3o do Clusterware. ",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "3104", new String[] {
           "Se a op\u00E7\u00E3o -d for especificada, o local do sistema de arquivos fornecido ser\u00E1 verificado quanto ao espa\u00E7o livre suficiente para a instala\u00E7\u00E3o de um banco de dados. ",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "3105", new String[] {
            "\u00E9 o produto Oracle, 'crs' para Cluster, 'db' para Real Application Cluster e 'ha' para produto de Alta Disponibilidade",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "3106", new String[] {
            "\u00E9 a lista separada por v\u00EDrgulas de nomes de n\u00F3s qualificados que n\u00E3o s\u00E3o do dom\u00EDnio, na qual o teste deve ser conduzido. Se \"all\" for especificado, todos os n\u00F3s no cluster ser\u00E3o usados para verifica\u00E7\u00E3o.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "3107", new String[] {
            "\u00E9 a lista separada por v\u00EDrgulas de nomes de n\u00F3s qualificados de n\u00E3o dom\u00EDnio, para a qual o VIP ser\u00E1 solicitado do servidor DHCP",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "3108", new String[] {
            "\u00E9 o arquivo-raiz de configura\u00E7\u00E3o do script que cont\u00E9m as vari\u00E1veis de instala\u00E7\u00E3o da Oracle.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
       	{ "3500", new String[] {
            "Os {0} v\u00E1lidos s\u00E3o:",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
       	{ "3501", new String[] {
            "SYNTAX (para {0}):",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
       	{ "3502", new String[] {
            "S\u00EDmbolo n\u00E3o reconhecido \"{0}\".",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
       	{ "3503", new String[] {
            "\"{0}\" n\u00E3o \u00E9 um valor v\u00E1lido para \"{1}\". Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
       	{ "3504", new String[] {
            "\"{0}\" \u00E9 necess\u00E1rio para \"{1}\". Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
       	{ "3505", new String[] {
            "Um valor \u00E9 necess\u00E1rio para \"{0}\". Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
       	{ "3506", new String[] {
            "\"{0}\" n\u00E3o pode conter v\u00E1rios valores. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
       	{ "3507", new String[] {
            "\"{0}\" n\u00E3o pode conter o endere\u00E7o IP. Consulte o uso para obter detalhes.",
            "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
       	{ "3508", new String[] {
            "O valor \"{0}\" especificado para \"{1}\" n\u00E3o \u00E9 um n\u00FAmero. Consulte o uso para obter detalhes.",
           "*Causa:",
            "*A\u00E7\u00E3o:"}
        },
        { "99999", new String[] {
            "Mensagem fict\u00EDcia",
            "Causa",
            "A\u00E7\u00E3o"}
        }

  };
}
