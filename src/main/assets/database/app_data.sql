-- Source of app_data.db, the database Room copies on first use (createFromAsset).
-- Rebuild: rm -f app_data.db && sqlite3 app_data.db < app_data.sql
-- Tables as AppInfoRoomDatabase_Impl validates them; user_version is the schema version (1).
PRAGMA user_version = 1;
CREATE TABLE `reaction_list` (`id` INTEGER NOT NULL, `category` TEXT, `count` TEXT, `name` TEXT, PRIMARY KEY(`id`));
CREATE TABLE `reactions` (`id` INTEGER NOT NULL, `category` TEXT, `name` TEXT, `imageUrl` TEXT, PRIMARY KEY(`id`));
CREATE TABLE `mechanisms` (`id` INTEGER NOT NULL, `name` TEXT, `imageUrl` TEXT, PRIMARY KEY(`id`));

INSERT INTO reaction_list VALUES
 (1, 'substitution', '3', 'Substitution Reactions'),
 (2, 'elimination', '2', 'Elimination Reactions'),
 (3, 'addition', '3', 'Addition Reactions'),
 (4, 'redox', '2', 'Oxidation and Reduction');

INSERT INTO reactions VALUES
 (1, 'substitution', 'Free radical halogenation of methane', 'https://app-support.example/images/reactions/halogenation.png'),
 (2, 'substitution', 'Nitration of benzene', 'https://app-support.example/images/reactions/nitration.png'),
 (3, 'substitution', 'Williamson ether synthesis', 'https://app-support.example/images/reactions/williamson.png'),
 (4, 'elimination', 'Dehydration of ethanol to ethene', 'https://app-support.example/images/reactions/dehydration.png'),
 (5, 'elimination', 'Dehydrohalogenation of 2-bromopropane', 'https://app-support.example/images/reactions/dehydrohalogenation.png'),
 (6, 'addition', 'Hydrogenation of ethene', 'https://app-support.example/images/reactions/hydrogenation.png'),
 (7, 'addition', 'Addition of HBr to propene (Markovnikov)', 'https://app-support.example/images/reactions/hydrobromination.png'),
 (8, 'addition', 'Bromination of ethene', 'https://app-support.example/images/reactions/bromination.png'),
 (9, 'redox', 'Oxidation of ethanol to ethanoic acid', 'https://app-support.example/images/reactions/oxidation.png'),
 (10, 'redox', 'Reduction of propanone with NaBH4', 'https://app-support.example/images/reactions/reduction.png');

INSERT INTO mechanisms VALUES
 (1, 'SN1 - Unimolecular Nucleophilic Substitution', 'https://app-support.example/images/mechanisms/sn1.png'),
 (2, 'SN2 - Bimolecular Nucleophilic Substitution', 'https://app-support.example/images/mechanisms/sn2.png'),
 (3, 'E1 - Unimolecular Elimination', 'https://app-support.example/images/mechanisms/e1.png'),
 (4, 'E2 - Bimolecular Elimination', 'https://app-support.example/images/mechanisms/e2.png'),
 (5, 'Electrophilic Addition to Alkenes', 'https://app-support.example/images/mechanisms/electrophilic_addition.png'),
 (6, 'Nucleophilic Addition to Carbonyls', 'https://app-support.example/images/mechanisms/nucleophilic_addition.png'),
 (7, 'Electrophilic Aromatic Substitution', 'https://app-support.example/images/mechanisms/aromatic_substitution.png');
